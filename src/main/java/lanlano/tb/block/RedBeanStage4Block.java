/*
 * Defines the fourth red bean growth stage as a flower-type block with an item, and scatters it
 * through world generation in five biomes. The constructor wires the element to the Forge bus for
 * biome loading and a FeatureRegisterHandler to the mod bus for feature registration. The handler
 * builds a dimension-restricted flower feature, configures it and stores both statically.
 * addFeatureToBiomes then adds a supplier of that configured feature to vegetal decoration for
 * each matching biome. Picking or breaking the block yields the item held in RedBeanItem.block
 * rather than this block.
 */
package lanlano.tb.block;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.item.RedBeanItem;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class RedBeanStage4Block extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:red_bean_stage_4")
	public static final Block block = null;
	public RedBeanStage4Block(FarmAdventureIiModElements instance) {
		super(instance, 812);
		// Without this, addFeatureToBiomes is never invoked and the feature is registered but
		// never placed in any biome.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Null is passed to func_200916_a here; the registry name still comes from the injected
		// block, so this supplier must run after injection.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Shared between the registration handler and the biome listener; both are null until
	 * registerFeature has run.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Every generated block uses the default state, ignoring the random source and
					// position.
					return block.func_176223_P();
				}

				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// The level key must be the same instance as World.field_234918_g_; in any
					// other dimension generation returns false without placing anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Must call super directly; calling this.func_241855_a would loop back into
					// generate indefinitely.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Overridden entry point that forces the dimension filter before any
					// placement.
					return generate(reader, generator, random, pos, config);
				}
			};
			// Same cluster setup as the builder arguments show, with 64 and a final count argument
			// of 3; reading block here requires the block to be injected before Feature
			// registration.
			configuredFeature = feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
			// The id passed to setRegistryName and the namespaced id used for the configured
			// feature must stay in step so both registries refer to red_bean_stage_4.
			event.getRegistry().register(feature.setRegistryName("red_bean_stage_4"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("farm_adventure_ii:red_bean_stage_4"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Five independent checks with no early exit; any one match sets the flag, and a biome
		// matching none of them returns unchanged.
		if (new ResourceLocation("farm_adventure_ii:meadows").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("farm_adventure_ii:autumn_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		// These two ids have no namespace, so ResourceLocation places them under the default
		// minecraft namespace.
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Lazy supplier: it returns the configuredFeature value current at generation time, which
		// is null if feature registration has not happened.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0, 0).func_235838_a_(s -> 0));
			setRegistryName("red_bean_stage_4");
		}

		/**
		 * Picking this block gives one of the item from RedBeanItem.block instead of the block
		 * itself.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(RedBeanItem.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot from the superclass is used unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Empty-loot fallback: one stack of 3 of the item in RedBeanItem.block.
			return Collections.singletonList(new ItemStack(RedBeanItem.block, 3));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// PLAINS is returned for every position.
			return PlantType.PLAINS;
		}

	}
}
