/*
 * Slows an entity's horizontal movement whenever any HavocistCloneEntity is within a box 16 blocks
 * wide centered on it, reaching 8 out on each axis.
 */
package quarevel.procedures;

import quarevel.entity.HavocistCloneEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HavocistOnEntityTickUpdateProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         if (!world.m_6443_(
               HavocistCloneEntity.class,
               AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 16.0, 16.0, 16.0),
               e -> true
            )
            .isEmpty()) {
            // Horizontal velocity is divided by 1.3 on each call while a clone is near, so 0.26
            // becomes 0.2, and vertical velocity is kept as it is.
            entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 1.3, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 1.3));
         }
      }
   }
}
