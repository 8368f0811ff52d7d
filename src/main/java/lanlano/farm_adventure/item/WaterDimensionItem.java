/*
 * Item that acts on a clicked block face. It works out a position from the use context and checks
 * the player against it. If the world check passes it asks WaterDimensionDimension.portal to spawn
 * at that position, and then it charges one unit of use to the held stack. Unlike the other items
 * here it extends Item directly rather than being a mod element, so this class sets no registry
 * name.
 */
package lanlano.farm_adventure.item;

import lanlano.farm_adventure.itemgroup.TabItemsItemGroup;
import lanlano.farm_adventure.world.dimension.WaterDimensionDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class WaterDimensionItem extends Item {
	@ObjectHolder("farm_adventure_ii:water_dimension")
	public static final Item block = null;

	public WaterDimensionItem() {
		super(new Item.Properties().func_200916_a(TabItemsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is derived from the clicked position together with the clicked face, and the
		// face is passed again to the player check below.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If the player check fails, FAIL is returned before any portal spawn and before the stack
		// is charged.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		// The spawn depends only on this world check. When it fails, the method still charges the
		// stack and returns SUCCESS.
		if (world.func_175623_d(pos)) {
			WaterDimensionDimension.portal.portalSpawn(world, pos);
		}
		// The stack is charged one unit through the using entity, with a callback that passes the
		// context's func_221531_n value to the entity.
		itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
