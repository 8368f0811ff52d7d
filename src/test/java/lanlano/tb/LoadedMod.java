package lanlano.tb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.HostExample;

/** Loads the mod once through the host example's steps, places and breaks blocks as a player would, counts what a player has and catches what the mod logs. */
public final class LoadedMod {
	private LoadedMod() {
	}

	public static void load() {
		try {
			HostExample.load(FarmAdventureIiMod.class);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The player clicks the face of the block at pos with one item of the block. */
	public static ActionResultType place(World world, PlayerEntity player, Block block, BlockPos pos, Direction face) {
		ItemStack stack = new ItemStack(block);
		return ((BlockItem) stack.func_77973_b()).func_195942_a(new BlockItemUseContext(world, player, stack, pos, face));
	}

	/** Breaks the block at pos and returns the stacks it dropped. */
	public static List<ItemStack> breakAndCollectDrops(World world, BlockPos pos) {
		int before = world.getEntities().size();
		world.func_175655_b(pos, true);
		return world.getEntities().subList(before, world.getEntities().size()).stream().map(entity -> ((ItemEntity) entity).func_92059_d()).toList();
	}

	/** Breaks the block at pos and returns the total count of what it dropped. */
	public static int breakAndCountDrops(World world, BlockPos pos) {
		return breakAndCollectDrops(world, pos).stream().mapToInt(ItemStack::func_190916_E).sum();
	}

	/** Breaks the block at pos and checks that it dropped one stack of count of the item. */
	public static void assertDrops(World world, BlockPos pos, IItemProvider item, int count) {
		List<ItemStack> dropped = breakAndCollectDrops(world, pos);
		assertEquals(1, dropped.size(), "stacks dropped by " + pos);
		assertEquals(item.func_199767_j(), dropped.get(0).func_77973_b());
		assertEquals(count, dropped.get(0).func_190916_E());
	}

	/** How many of the item the player has in its inventory. */
	public static int count(PlayerEntity player, Item item) {
		int count = 0;
		for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
			if (player.field_71071_by.func_70301_a(slot).func_77973_b() == item)
				count += player.field_71071_by.func_70301_a(slot).func_190916_E();
		return count;
	}

	/** The messages the mod's logger logs while the action runs. */
	public static List<String> logged(Runnable action) {
		List<String> messages = new ArrayList<>();
		Logger logger = (Logger) FarmAdventureIiMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				messages.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		try {
			action.run();
		} finally {
			logger.removeAppender(appender);
		}
		return messages;
	}
}
