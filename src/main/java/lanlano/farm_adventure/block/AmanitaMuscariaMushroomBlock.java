/*
 * Registers a mushroom block built on FlowerBlock together with its block item, gives it a client
 * render layer, and in common setup attaches a cluster-placement feature of that block to the
 * biome keyed farm_adventure_ii:mushroom_forest. initElements only queues suppliers; the item
 * supplier reads the static block holder, so it depends on the block having been registered and
 * injected first. The feature's placement runs through place, which checks the world's dimension
 * type before letting the inherited flower logic place anything.
 */
package lanlano.farm_adventure.block;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.itemgroup.TabBlocksItemGroup;
import lanlano.farm_adventure.world.dimension.LifeDimensionDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIIElements.ModElement.Tag
public class AmanitaMuscariaMushroomBlock extends FarmAdventureIIElements.ModElement {
	/**
	 * Forge fills this final field with the registered block of that name; until registration has
	 * happened it is null, so every use in this class assumes registration is done.
	 */
	@ObjectHolder("farm_adventure_ii:amanita_muscaria_mushroom")
	public static final Block block = null;
	public AmanitaMuscariaMushroomBlock(FarmAdventureIIElements instance) {
		super(instance, 104);
		
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier dereferences block, so invoking it before the block supplier's result
		// has been registered and injected would throw a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		{
			// Anonymous subclass whose state choice always returns the block's func_176223_P
			// state, ignoring the random and position, so every plant it places is the same state.
			DefaultFlowersFeature flowerFeature = (DefaultFlowersFeature) (new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
				public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig config) {
					return block.func_176223_P();
				}
			// only generates in the overworld and the life dimension
			public boolean place(IWorld world, ChunkGenerator chunkGenerator, Random random, BlockPos blockpos, BlockClusterFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				// The flag starts false and is set by either of two matching dimension types; any
				// other dimension makes place return false without placing anything.
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if(dimensionType == LifeDimensionDimension.type)
				   dimensionCriteria = true;
							if (!dimensionCriteria)
					return false;
				// Calls the superclass version directly; calling this.func_212245_a would land in
				// the override below, which calls place again and would recurse without end.
				return super.func_212245_a(world, chunkGenerator, random, blockpos, config);
			}
			// Generic entry point that casts the config and forwards to place, so a config of any
			// other type fails with ClassCastException.
			public boolean func_212245_a(IWorld worldIn, ChunkGenerator generator, Random rand, BlockPos position, IFeatureConfig config) {
				return this.place(worldIn, generator, rand, position, (BlockClusterFeatureConfig)config);
			}			
			});
			for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				boolean biomeCriteria = false;
				// Only the biome whose registry key equals this exact location passes; every other
				// registered biome is skipped.
				if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:mushroom_forest")))
					biomeCriteria = true;
				if (!biomeCriteria)
					continue;
				biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, flowerFeature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
						.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(40))));
			}
		}
	}
	/**
	 * The constructor sets registry path amanita_muscaria_mushroom, which together with the mod
	 * namespace must equal the holder string above for block to be filled.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("amanita_muscaria_mushroom");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot from the superclass wins when present; only an empty result falls back to one
			// stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PlantType.Plains for every position, the type a soil block's canSustainPlant
			// can read from this plantable; the ash log in AshLogBlock accepts every plant
			// regardless.
			return PlantType.Plains;
		}
	}
}
