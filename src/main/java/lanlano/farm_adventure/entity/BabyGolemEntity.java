/*
 * Defines a hostile mob element: it builds and registers an entity type and a spawn egg, adds
 * spawn entries to three named biomes during common setup, and on the client binds a renderer that
 * draws a box model with a fixed texture. initElements must run before init and before the
 * renderer registration, because both read the static entity field it fills, which is null until
 * then. CustomEntity holds the mob's goals, sounds and attribute values, while ModelBabyGolem
 * builds its part tree once and moves legs, arms and head from the animation arguments each frame.
 * The two addBoxHelper overloads are how every model part gets its boxes.
 */
package lanlano.farm_adventure.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lanlano.farm_adventure.FarmAdventureIIElements;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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
public class BabyGolemEntity extends FarmAdventureIIElements.ModElement {

    /**
     * Read by the spawn lists, the placement rule, the renderer and the packet constructor; it
     * stays null until initElements assigns it.
     */
    public static EntityType entity = null;

    public BabyGolemEntity(FarmAdventureIIElements instance) {
        super(instance, 162);
        // Registering this instance on the mod event bus is what lets registerModels, marked
        // @SubscribeEvent, receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new is given both as the normal factory and as the custom client factory,
        // so client spawns go through the FMLPlayMessages constructor below.
        entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 0.7F).func_206830_a("baby_golem").setRegistryName("baby_golem");
        // The supplier reads the static field when it is called, not when it is added, so it
        // yields the type built on the line above.
        elements.entities.add(() -> entity);
        // The egg shares the registry name "baby_golem" with the entity type; the two live in
        // separate Forge registries, so the names do not clash.
        elements.items
                .add(() -> new SpawnEggItem(entity, -10921639, -6184799, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("baby_golem"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Each biome's registry key is compared with three fixed keys; a match on any of them sets
        // the flag, and a biome matching none is skipped by the continue.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:dacite_moutains")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:basalt_mountains")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("farm_adventure_ii:limestone_collins")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Adds a MONSTER-category entry with weight 10 and groups of 2 to 4 to each biome that
            // matched.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 2, 4));
        }
        // Placement is registered once, after the loop, whether or not any biome matched: spawns
        // go on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap and the
        // MonsterEntity::func_223324_d predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                MonsterEntity::func_223324_d);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
            // Anonymous MobRenderer with a fresh ModelBabyGolem and a 0.3 shadow size; every
            // instance of this type is drawn with the one texture returned below.
            return new MobRenderer(renderManager, new ModelBabyGolem(), 0.3f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("farm_adventure_ii:textures/baby_golem.png");
                }
            };
        });
    }
    public static class CustomEntity extends MonsterEntity {
        /**
         * Ignores the packet's contents and delegates with the static type, so it depends on
         * initElements having already run.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 10;
            func_94061_f(false);
        }


        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Goals with lower numbers take precedence within each selector; target selection uses
            // priorities 1 to 3 and the goals added to field_70714_bg use 4 to 8.
            this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[]{this.getClass()}));
            this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
            this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
            // Melee attack at a 1.2 speed multiplier; with false, the goal does not keep pursuing
            // a target it has lost sight of.
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0));
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(8, new LeapAtTargetGoal(this, 0.8F));

        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }


        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource dso) {
            // Hurt and death sounds are looked up in the Forge sound registry by key on every call
            // rather than being cached.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }
        protected float func_70599_aP() {
            return 1;
        }
        @Override
        protected void func_110147_ax() {
            // The superclass runs first so that the attributes exist before their base values are
            // overwritten.
            super.func_110147_ax();
            // Each attribute is null-checked before setting, so one missing from the map is
            // skipped instead of throwing.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
        }

    }

    /**
     * Parts form a tree built once in the constructor; only the roots Arms, Legs and Body are
     * drawn directly, and every other part is reached through its parent.
     */
    public static class ModelBabyGolem extends EntityModel<Entity> {
        private final ModelRenderer Arms;
        private final ModelRenderer Right;
        private final ModelRenderer Left;
        private final ModelRenderer Legs;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer Body;
        private final ModelRenderer head;
        private final ModelRenderer Sides;
        private final ModelRenderer First;
        private final ModelRenderer Second;

        public ModelBabyGolem() {
            field_78090_t = 32;
            field_78089_u = 32;

            Arms = new ModelRenderer(this);
            // Arms, Legs and Body share the pivot (0, 24, 0), which places every root on the same
            // origin.
            Arms.func_78793_a(0.0F, 24.0F, 0.0F);


            Right = new ModelRenderer(this);
            Right.func_78793_a(0.0F, -3.5F, -4.0F);
            // Right is passed to Arms here and is not rendered on its own in func_225598_a_, so it
            // is drawn as part of Arms.
            Arms.func_78792_a(Right);
            addBoxHelper(Right, 18, 9, -1.0F, -1.5F, -1.0F, 2, 3, 2, 0.0F, false);

            Left = new ModelRenderer(this);
            Left.func_78793_a(0.0F, -3.5F, -4.0F);
            Arms.func_78792_a(Left);
            // Both arms pivot at z -4; Right's box spans z -5 to -3 and this box, offset 7, spans
            // z 3 to 5, putting the arms on opposite sides.
            addBoxHelper(Left, 18, 0, -1.0F, -1.5F, 7.0F, 2, 3, 2, 0.0F, false);

            Legs = new ModelRenderer(this);
            Legs.func_78793_a(0.0F, 24.0F, 0.0F);


            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
            Legs.func_78792_a(RightLeg);
            addBoxHelper(RightLeg, 10, 19, -1.0F, -2.0F, -3.0F, 2, 2, 2, 0.0F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
            Legs.func_78792_a(LeftLeg);
            // The legs mirror each other in z: RightLeg's box covers -3 to -1 and LeftLeg's covers
            // 1 to 3, leaving a gap around the centre.
            addBoxHelper(LeftLeg, 18, 19, -1.0F, -2.0F, 1.0F, 2, 2, 2, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Body, 0, 0, -3.0F, -5.0F, -3.0F, 6, 3, 6, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78792_a(head);
            addBoxHelper(head, 0, 9, -2.0F, -8.0F, -2.0F, 4, 3, 4, 0.0F, false);

            // Sides has no boxes of its own; it only groups First and Second under Body.
            Sides = new ModelRenderer(this);
            Sides.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78792_a(Sides);


            First = new ModelRenderer(this);
            First.func_78793_a(0.0F, 0.0F, 0.0F);
            Sides.func_78792_a(First);
            // First and Second use the same box shapes at x -4 and x 3, one on each side of the
            // 6-wide Body box that spans x -3 to 3.
            addBoxHelper(First, 0, 16, -4.0F, -5.0F, -2.0F, 1, 3, 4, 0.0F, false);
            addBoxHelper(First, 0, 0, -4.0F, -4.0F, 2.0F, 1, 1, 1, 0.0F, false);
            addBoxHelper(First, 0, 9, -4.0F, -4.0F, -3.0F, 1, 1, 1, 0.0F, false);

            Second = new ModelRenderer(this);
            Second.func_78793_a(0.0F, 0.0F, 0.0F);
            Sides.func_78792_a(Second);
            addBoxHelper(Second, 12, 12, 3.0F, -5.0F, -2.0F, 1, 3, 4, 0.0F, false);
            addBoxHelper(Second, 0, 2, 3.0F, -4.0F, 2.0F, 1, 1, 1, 0.0F, false);
            addBoxHelper(Second, 0, 4, 3.0F, -4.0F, -3.0F, 1, 1, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the three roots are passed the draw call; adding a new root part means adding a
            // call here as well.
            Arms.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Legs.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer Arms, float x, float y, float z) {
            Arms.field_78795_f = x;
            Arms.field_78796_g = y;
            Arms.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // With equal inputs the two legs get values of equal size and opposite sign, so they
            // swing against each other; adding π to the right arm's input does the same for the
            // arms, which use the slower 0.6662 rate.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.Left.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.Right.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer r, int u, int v, float x, float y, float z, int sx, int sy, int sz, float delta) {
        // Passing the part's current field_78809_i keeps whatever mirror setting the part already
        // has.
        addBoxHelper(r, u, v, x, y, z, sx, sy, sz, delta, r.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer r, int u, int v, float x, float y, float z, int sx, int sy, int sz, float delta, boolean mirror) {
        // The mirror flag is stored on the part before the box is added, so it applies to this box
        // and stays set for any later boxes on the same part.
        r.field_78809_i = mirror;
        // Note the argument order: position and size come first here and the texture offsets u and
        // v last, the reverse of addBoxHelper's own parameters.
        r.func_217178_a("", x, y, z, sx, sy, sz, delta, u, v);
    }


}
