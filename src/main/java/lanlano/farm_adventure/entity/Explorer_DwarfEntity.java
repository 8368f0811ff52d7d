/*
 * Defines a wandering, ambient dwarf creature and wires it into the mod's loading steps.
 * initElements builds the entity type into the static entity field and queues it and a spawn egg
 * for registration. init then adds it to the spawn lists of a fixed set of named biomes, and
 * registerModels gives it a client renderer. The nested CustomEntity sets its goals, sounds and
 * attributes, and hands right-clicks to a separate procedure. The init step, registerModels, the
 * egg supplier and the packet constructor all read the static field, so initElements must have run
 * first.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;
import lanlano.farm_adventure.procedures.ExplorerDwarfRightClickedOnEntityProcedure;

import java.util.HashMap;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class Explorer_DwarfEntity extends FarmAdventureIIElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member here reads it rather than holding its
	 * own reference.
	 */
	public static EntityType entity = null;
	public Explorer_DwarfEntity(FarmAdventureIIElements instance) {
		super(instance, 165);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds an AMBIENT-class type with velocity updates, a tracking range of 64, an update
		// interval of 3 and dimensions 1 by 1.75. Client-side spawns go through the packet
		// constructor via the custom client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.75f)).func_206830_a("explorer_dwarf")
				.setRegistryName("explorer_dwarf");
		// Both lists take suppliers, so entity is read when registration runs, not when the lambda
		// is created.
		elements.entities.add(() -> entity);
		// The egg is built on the same entity type and takes the same registry name as the type.
		elements.items
				.add(() -> new SpawnEggItem(entity, -9880025, -14342875, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("explorer_dwarf"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, not only this mod's, and checks each one's registry key
		// against the names below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The flag only ever goes from false to true, so the order of the checks does not
			// matter. A key that matches any one of the twenty names is enough.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:dacite_moutains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:basalt_mountains")))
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
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:meadows")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:flower_plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:autumn_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:snowy_meadows")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:badlands_desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:alpine_larch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:sugar_maple_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:snowy_sugar_maple_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:larch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:big_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("farm_adventure_ii:himalayan_mountains")))
				biomeCriteria = true;
			// A biome that matched none of the names is left untouched.
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 15 and a group size of exactly 1, in the AMBIENT list
			// to match the type's classification.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 15, 1, 1));
		}
		// Runs once after the loop, whether or not any biome matched. It sets no placement
		// restriction and uses the motion-blocking-without-leaves heightmap, with the stock
		// MobEntity predicate deciding each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs per render manager. The renderer pairs a ModelDwarf with a shadow of
		// size 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("farm_adventure_ii:textures/dwarf_explorer_texture.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet and builds from the static type, so it relies on initElements having
		 * filled entity.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Each goal is added with its own priority, 1 to 8, where a lower number is preferred.
			// Wandering and looking around therefore outrank swimming, leaping, doors, moving
			// toward a village and melee.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(6, new MoveTowardsVillageGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Only delegates to the superclass, so drops are exactly the inherited ones.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up in the sound registry by name on every call
			// rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The superclass result is discarded. Whatever it returned, the procedure still runs
			// and the method reports true.
			super.func_184645_a(sourceentity, hand);
			// The map below gets this instance, not the static EntityType.
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("world", field_70170_p);
				// The procedure receives the dwarf, the clicking player and the dwarf's world
				// under the keys entity, sourceentity and world.
				ExplorerDwarfRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call has to come first so the attributes exist before their base
			// values are set. Each attribute is then changed only if this entity has it, so a
			// missing one is skipped instead of being dereferenced as null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}
}
