package quarevel.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * PathfinderMob subclass with one constructor that passes the type and level straight to the
 * superclass and adds nothing else.
 */
public class CultoligerSummonEntity extends PathfinderMob {
	public CultoligerSummonEntity(EntityType<CultoligerSummonEntity> type, Level world) {
		super(type, world);
	}
}
