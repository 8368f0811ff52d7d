package lanlano.tb.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.HostExample;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** Checks of an entity element as the host example loaded it. */
final class Entities {
	private Entities() {
	}

	/** The type and egg are registered, a new entity has the attributes (max health, speed, armor, attack damage). */
	static LivingEntity assertRegistered(EntityType<?> type, String id, String eggId, double... attributes) {
		assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("farm_adventure_ii", id)));
		assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("farm_adventure_ii", eggId))).func_208076_b(null));
		LivingEntity entity = (LivingEntity) type.func_200721_a(new ServerWorld());
		assertEquals(attributes[0], entity.func_233637_b_(Attributes.field_233818_a_));
		assertEquals(attributes[1], entity.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(attributes[2], entity.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(attributes[3], entity.func_233637_b_(Attributes.field_233823_f_));
		return entity;
	}

	/** The spawn entries "type weight min-max" that loading the biome gives the group, for the entity types of the mod. */
	static List<String> spawns(String biome, EntityClassification group) {
		return HostExample.loadBiome(new ResourceLocation(biome)).getSpawns().getSpawner(group).stream()
				.map((MobSpawnInfo.Spawners s) -> s.field_242588_c.getRegistryName().func_110623_a() + " " + s.field_76292_a + " " + s.field_242589_d + "-" + s.field_242590_e).toList();
	}

	/** The goals "priority Name" in the order they were added. */
	static List<String> goals(GoalSelector selector) {
		return selector.getGoals().stream().map(g -> g.priority() + " " + g.goal().getClass().getSimpleName()).toList();
	}

	/** The renderer the game makes for the entity draws the model with the texture and casts the shadow. */
	static <T extends Entity> void assertRenderer(T entity, Class<?> model, String texture, float shadow) {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		EntityRenderer<? super T> renderer = manager.func_78713_a(entity);
		assertTrue(model.isInstance(((MobRenderer<?, ?>) renderer).func_217764_d()));
		assertEquals(new ResourceLocation(texture), renderer.func_110775_a(entity));
		assertEquals(shadow, renderer.field_76989_e);
	}
}
