/*
 * Registers the aquamarine hammer as a PickaxeItem with a stronger tier. Whenever its block
 * callback fires, it hands the position, world and entity to
 * AquamarineHammerBlockDestroyedWithToolProcedure through a string-keyed map. The override returns
 * the base class's result unchanged, so the procedure adds effects without altering it.
 */
package lanlano.tb.item;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.block.AquamarineBlockBlock;
import lanlano.tb.itemgroup.TabItemsItemGroup;
import lanlano.tb.procedures.AquamarineHammerBlockDestroyedWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class Aquamarine_HammerItem extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:aquamarine_hammer")
	public static final Item block = null;

	public Aquamarine_HammerItem(FarmAdventureIiModElements instance) {
		super(instance, 269);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// Twice the 2234 used by the other aquamarine tools: 2 * 2234 = 4468.
				return 4468;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// Unlike the other aquamarine tools, the ingredient is the aquamarine block, not
				// AquamarineItem.block.
				return Ingredient.func_193369_a(new ItemStack(AquamarineBlockBlock.block, 1));
			}
		}, 1, -2.6f, new Item.Properties().func_200916_a(TabItemsItemGroup.tab)) {
			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockState, BlockPos pos, LivingEntity entity) {
				// The base call runs before the procedure, and its result is what the method
				// returns.
				boolean retval = super.func_179218_a(itemstack, world, blockState, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				// Keys are plain strings, so they must match the names the procedure reads. The
				// itemstack and block state are not passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AquamarineHammerBlockDestroyedWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("aquamarine_hammer"));
	}
}
