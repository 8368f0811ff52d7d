/*
 * Tests the aquamarine gear. Four tools are checked for tab membership, durability, tier value,
 * attack numbers, repair material and the pickaxe tooltip. Armor is checked for protection,
 * durability, accepted repair stacks and texture path. The hammer test fills a 7 by 7 layer of
 * blocks, breaks the origin while facing a given yaw, and then checks which blocks were cleared,
 * how many items dropped and how much damage the hammer took.
 */
package lanlano.tb.item;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lanlano.tb.LoadedMod;
import lanlano.tb.block.AquamarineBlockBlock;
import lanlano.tb.block.Spinel_BlockBlock;
import lanlano.tb.itemgroup.TabItemsItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AquamarineGearTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void toolsHaveTheirTiersRepairWithAquamarineAndThePickaxeAddsItsTooltip() {
		List<ItemStack> tab = new ArrayList<>();
		TabItemsItemGroup.tab.func_78018_a(tab);
		List<Item> held = tab.stream().map(ItemStack::func_77973_b).toList();
		// Each value pair is {attack damage, attack speed}, compared exactly because
		// assertArrayEquals on floats uses no tolerance.
		Map<Item, float[]> attack = Map.of(AquamarineSwordItem.block, new float[]{10f, -2.3f}, AquamarineAxeItem.block, new float[]{10f, -3f},
				AquamarinePickaxeItem.block, new float[]{5f, -2.8f}, AquamarineShovelItem.block, new float[]{5f, -3f});
		attack.forEach((item, values) -> {
			TieredItem tool = (TieredItem) item;
			assertTrue(held.contains(tool));
			assertEquals(2234, tool.func_77612_l());
			assertEquals(5, tool.func_200891_d().func_200925_d());
			assertArrayEquals(values, new float[]{tool.getAttackDamage(), tool.getAttackSpeed()});
			// Aquamarine must repair every tool, while topaz is the negative case.
			assertTrue(tool.func_82789_a(new ItemStack(tool), new ItemStack(AquamarineItem.block)));
			assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(TopazItem.block)));
		});
		List<ITextComponent> tooltip = new ArrayList<>();
		// Passing null for the world and the flag means the tooltip method must not need either to
		// add its line.
		AquamarinePickaxeItem.block.func_77624_a(new ItemStack(AquamarinePickaxeItem.block), null, tooltip, null);
		assertEquals(List.of("description"), tooltip.stream().map(ITextComponent::getString).toList());
	}

	@Test
	void armorProtectsLastsAndRepairsByItsMaterial() {
		Item[] pieces = {AquamarineArmorItem.helmet, AquamarineArmorItem.body, AquamarineArmorItem.legs, AquamarineArmorItem.boots};
		// Values follow the order of pieces: helmet, body, legs, boots.
		int[] protection = {4, 9, 7, 4}, durability = {451, 656, 615, 533};
		// Every piece must accept all four of these stacks as repair material.
		ItemStack[] repairs = {new ItemStack(AquamarineItem.block), new ItemStack(Spinel_BlockBlock.block), new ItemStack(Blocks.field_150482_ag),
				new ItemStack(Items.field_151034_e)};
		for (int i = 0; i < pieces.length; i++) {
			ArmorItem armor = (ArmorItem) pieces[i];
			ItemStack stack = new ItemStack(armor);
			assertEquals(protection[i], armor.func_200881_e());
			assertEquals(durability[i], armor.func_77612_l());
			for (ItemStack repair : repairs)
				assertTrue(armor.func_82789_a(stack, repair), repair::toString);
			assertFalse(armor.func_82789_a(stack, new ItemStack(TopazItem.block)));
			// Only the legs (i == 2) use layer 2, so for example the boots at i = 3 expect
			// aquamarine__layer_1.png, with the double underscore kept as it stands.
			assertEquals("farm_adventure_ii:textures/models/armor/aquamarine__layer_" + (i == 2 ? 2 : 1) + ".png",
					armor.getArmorTexture(stack, null, armor.func_185083_B_(), null));
		}
	}

	@Test
	void hammerBreaksTheThreeByThreeAheadFacingNorthSouthOrEastLeavingObsidianAndBedrock() {
		// yaw, then the step ahead in x and z, for north, south and east
		for (int[] f : new int[][]{{180, 0, -1}, {0, 0, 1}, {270, 1, 0}}) {
			ServerWorld world = new ServerWorld();
			fillLayer(world);
			// These positions are the two far corners of the area. Facing north with f = {180, 0,
			// -1}, obsidian lands at (1, 64, -2) and bedrock at (-1, 64, -2): both are two ahead
			// and one to either side.
			BlockPos obsidian = new BlockPos(2 * f[1] - f[2], 64, 2 * f[2] + f[1]), bedrock = new BlockPos(2 * f[1] + f[2], 64, 2 * f[2] - f[1]);
			world.func_175656_a(obsidian, Blocks.field_150343_Z.func_176223_P());
			world.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
			// The 3 by 3 area holds nine blocks; leaving out obsidian and bedrock gives 7 items
			// dropped and 7 points of hammer damage.
			assertArrayEquals(new int[]{7, 7}, breakOriginWithHammer(world, f[0]), "drops, damage");
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++) {
					BlockPos pos = new BlockPos(x, 64, z);
					// Projects the position onto the facing: ahead is the distance forward and
					// side is the sideways offset. The area is ahead 0 to 2 and side -1 to 1,
					// which is a 3 by 3 square that starts at the origin and extends forward.
					int ahead = x * f[1] + z * f[2], side = z * f[1] - x * f[2];
					boolean inArea = ahead >= 0 && ahead <= 2 && Math.abs(side) <= 1;
					// The two protected blocks must stay put, the area must be air, and everything
					// else must still be the filler block.
					Block expected = pos.equals(obsidian) ? Blocks.field_150343_Z : pos.equals(bedrock) ? Blocks.field_150357_h
							: inArea ? Blocks.field_150350_a : AquamarineBlockBlock.block;
					assertEquals(expected, world.func_180495_p(pos).func_177230_c(), pos::toString);
				}
		}
		ServerWorld world = new ServerWorld();
		fillLayer(world);
		// Facing west (yaw 90) breaks only the origin itself: one drop and one point of damage.
		assertArrayEquals(new int[]{1, 1}, breakOriginWithHammer(world, 90), "west: drops, damage");
	}

	/**
	 * Sets every position from -3 to 3 in x and z at height 64, so any block the hammer breaks
	 * outside the area would show up as a change.
	 */
	private static void fillLayer(ServerWorld world) {
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				world.func_175656_a(new BlockPos(x, 64, z), AquamarineBlockBlock.block.func_176223_P());
	}

	/** A player facing by yaw breaks the block at the origin with a new hammer; gives the items dropped and the hammer's damage. */
	private static int[] breakOriginWithHammer(ServerWorld world, float yaw) {
		PlayerEntity player = new PlayerEntity(world);
		// The yaw alone decides the facing the hammer uses for its area.
		player.field_70177_z = yaw;
		ItemStack hammer = new ItemStack(Aquamarine_HammerItem.block);
		player.func_184611_a(Hand.MAIN_HAND, hammer);
		BlockPos origin = new BlockPos(0, 64, 0);
		BlockState state = world.func_180495_p(origin);
		// The origin is removed with drops first; the state was read beforehand, so the tool's
		// after-mining call still gets the original block state.
		world.func_175655_b(origin, true);
		((TieredItem) hammer.func_77973_b()).func_179218_a(hammer, world, state, origin, player);
		// Entities in the world stand for the dropped items, and the stack damage is counted from
		// the new hammer's zero.
		return new int[]{world.getEntities().size(), hammer.func_77952_i()};
	}
}
