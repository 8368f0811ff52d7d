/*
 * Defines a deer-like passive animal and plugs it into the mod's element system and Forge loading.
 * initElements builds the static entity type and adds suppliers for it and a spawn egg; init later
 * reads that type to add spawn entries to seven named biomes and a ground placement rule;
 * registerModels, on the client, binds the renderer and texture. The nested CustomEntity supplies
 * the animal's goals, attributes, sounds, eye height and the item set it accepts. All three
 * stages, and both entity constructors, depend on the static type being set first.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.item.BlackberryItem;
import lanlano.farm_adventure.item.BlueberryItem;
import lanlano.farm_adventure.item.LemonItem;
import lanlano.farm_adventure.item.LimeItem;
import lanlano.farm_adventure.item.OrangeItem;
import lanlano.farm_adventure.item.StrawberryItem;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@FarmAdventureIIElements.ModElement.Tag
public class DeerEntity extends FarmAdventureIIElements.ModElement {

	/**
	 * Stays null until initElements runs; the egg supplier, init, the renderer, the packet
	 * constructor and offspring creation all read it afterwards.
	 */
	public static EntityType entity = null;

	public DeerEntity(FarmAdventureIIElements instance) {
		super(instance, 155);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// below receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build entities through the packet
		// constructor, which in turn reads the static type assigned here.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 1.36f).func_206830_a("deer")
				.setRegistryName("deer"));
		// Suppliers defer reading the field until the element registry calls them, after this
		// assignment.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours, passed straight to SpawnEggItem.
		elements.items.add(() -> new SpawnEggItem(entity, -7320576, -4365568,
						new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("deer"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Each comparison sets the flag independently, so a biome whose key matches any one of
			// the seven names qualifies.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:dacite_moutains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:basalt_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:orange_plantation")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:lemon_plantation")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:lime_plantation")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:limestone_collins")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:savanna_and_clear_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each qualifying biome gets a creature spawn entry with weight 10 and groups of 2 to
			// 6.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 10, 2, 6));
		}
		// Placement is registered once, outside the loop, and uses AnimalEntity's own spawn
		// predicate against the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The 0.6f passed to MobRenderer is its shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modeldeer(), 0.6f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every deer gets the same texture, whatever entity is passed in.
						return new ResourceLocation("farm_adventure_ii:textures/deer.png");
					}
				});
	}

	public static class CustomEntity extends AnimalEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor using the static type, since the spawn packet
			// carries no type of its own.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}
		
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first, so swimming takes precedence over looking around, wandering
			// and leaping.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0D));
			// The only target goal is HurtByTargetGoal, so a target to leap at exists only after
			// the deer has been hurt.
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
		}
		
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Defers entirely to the superclass for drops.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient sound is looked up from the mod's namespace; the hurt and death keys
			// below have no namespace and so resolve under the default one.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("farm_adventure_ii:entity.deer.ambiant")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			// Constant 1 for every call, with no scaling by state.
			return 1;
		}
		
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the superclass registered that attribute; calling
			// func_111128_a on a null lookup would throw.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
		
		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Offspring are a fresh instance of the static type in this entity's world, regardless
			// of the partner passed in.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}
		
		@Override
		public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// When func_70631_g_ is true the eye sits at the full height of the given size;
			// otherwise it is fixed at 1.3, just under the 1.36 height set on the type.
			return this.func_70631_g_() ? sizeIn.field_220316_b : 1.3F;
		}
		
		/**
		 * A null stack returns false before any item is read.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Each check builds a one-item stack only to read its item, then compares it with the
			// stack's item by reference; six mod items and four vanilla items match, and anything
			// else falls through to false.
			if (new ItemStack(BlueberryItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(OrangeItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(LemonItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(LimeItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(BlackberryItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(StrawberryItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151034_e, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151127_ba, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_222112_pR, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
