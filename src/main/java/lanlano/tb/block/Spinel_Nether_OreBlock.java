/*
 * Adds an ore block, with its item, that drops a separate item when its loot is empty and is
 * placed during world generation. The constructor attaches two handlers. FeatureRegisterHandler,
 * on the mod bus, builds and registers the rule test type, the ore feature and its configured
 * form. addFeatureToBiomes, on the Forge bus, hands that configured feature to biomes. The static
 * fields are shared by these steps and stay null until registerFeature runs.
 */
package lanlano.tb.block;

import com.mojang.serialization.Codec;

import lanlano.tb.FarmAdventureIiModElements;
import lanlano.tb.item.SpinelItem;
import lanlano.tb.itemgroup.TabBlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@FarmAdventureIiModElements.ModElement.Tag
public class Spinel_Nether_OreBlock extends FarmAdventureIiModElements.ModElement {
	@ObjectHolder("farm_adventure_ii:spinel_nether_ore")
	public static final Block block = null;
	public Spinel_Nether_OreBlock(FarmAdventureIiModElements instance) {
		super(instance, 5);
		// Registers this instance so that addFeatureToBiomes receives events, while the next line
		// registers a separate handler object for the mod-bus registry event.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
			new Item.Properties().func_200916_a(TabBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 15f)
				.func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("spinel_nether_ore");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback drop is one SpinelItem item rather than this ore block, unlike the
			// other blocks here, which drop themselves.
			return Collections.singletonList(new ItemStack(SpinelItem.block, 1));
		}
	}
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Assigned in registerFeature, so func_215180_a returns null until that handler has run.
	 */
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * Codec.unit encodes nothing and always decodes to the single INSTANCE, so the rule test
		 * carries no configuration.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(()->INSTANCE);
		// The ore may only replace netherrack
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// Compares blocks rather than states, so any state of the target block matches. The
			// random argument is unused, so the result depends only on the block.
			if(blockAt.func_177230_c() == Blocks.field_150424_aL.func_176223_P().func_177230_c())
				blockCriteria = true;
			return blockCriteria;
		}
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("farm_adventure_ii:spinel_nether_ore_match"), () -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				// Generates only in the Nether
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Reads the dimension key of the world behind the seed reader. A mismatch
					// returns false before anything is placed, and otherwise OreFeature's own
					// placement runs.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if(dimensionType == World.field_234919_h_)
						dimensionCriteria = true;
					if(!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Reads block, so the ObjectHolder field must already be injected when this event
			// fires, or this line throws NullPointerException. The config pairs the custom rule
			// test with a state of this ore block.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(),
				7)).func_242733_d(128).func_242728_a().func_242731_b(40);
			// The bare feature goes into Forge's feature registry through the event, while the
			// configured feature is registered separately in the world-gen registry under its own
			// namespaced id.
			event.getRegistry().register(feature.setRegistryName("spinel_nether_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("farm_adventure_ii:spinel_nether_ore"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered, so every biome gets the feature, and the dimension check inside
		// the feature limits where the ore appears. The lambda reads configuredFeature lazily when
		// it is called.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
