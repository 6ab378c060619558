/*
 * Hands a pending animation request from each listed entity's synced value over to its
 * animationprocedure field on every living-entity tick. One static handler checks the ticking
 * entity against a fixed set of entity classes in turn. For each match it reads
 * getSyncedAnimation, and unless that value is the sentinel "undefined" it resets the synced value
 * to the sentinel and stores the name it read in animationprocedure. The entity classes hold both
 * the synced value and the field, and this class only moves the name from one to the other.
 */
package quarevel.init;

import quarevel.entity.BlackholeEntity;
import quarevel.entity.ChaosExplosionEntity;
import quarevel.entity.ChaosShockwaveEntity;
import quarevel.entity.ChaosSlashEntity;
import quarevel.entity.ChaosTotemEntity;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.CultoligerEntity;
import quarevel.entity.CultoligerShadowsEntity;
import quarevel.entity.EarthEntity;
import quarevel.entity.FlailEntity;
import quarevel.entity.HavocexplosionEntity;
import quarevel.entity.HavocistCloneEntity;
import quarevel.entity.HavocistEntity;
import quarevel.entity.IceCrystalEntity;
import quarevel.entity.MeteoriteEntity;
import quarevel.entity.ShockwaveEntity;
import quarevel.entity.SpiritEntity;
import quarevel.entity.SpiritSupportEntity;
import quarevel.entity.UndeadSorcerEntity;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
    /**
     * Runs once per tick for every living entity in a loaded level. For an entity outside the
     * listed classes, the only work is the run of instanceof tests below.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Returns early, before any instanceof test or cast, when there is no event or no entity
        // to inspect.
        if (event == null || event.getEntity() == null)
            return;

        // Each block below repeats one pattern for one entity class: read the synced name, and if
        // it is not the sentinel, take it. The tests are separate if statements, not an else-if
        // chain, so an entity that passes several instanceof tests runs every matching block in
        // order.
        if (event.getEntity() instanceof SpiritEntity) {
            // The name is held in a local because setAnimation is called before the assignment.
            // The local keeps the value read at the start of this block, so that is the value
            // stored in animationprocedure.
            String animation = ((SpiritEntity) event.getEntity()).getSyncedAnimation();
            // Example: a synced value of "attack" leads to setAnimation("undefined") and
            // animationprocedure = "attack". A synced value of "undefined" changes neither, so
            // animationprocedure keeps what it already held. The comparison is case-sensitive, so
            // "Undefined" would be taken as a real animation name.
            if (!animation.equals("undefined")) {
                ((SpiritEntity) event.getEntity()).setAnimation("undefined");
                ((SpiritEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // UndeadSorcerEntity gets the same read, reset and store steps.
        if (event.getEntity() instanceof UndeadSorcerEntity) {
            String animation = ((UndeadSorcerEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((UndeadSorcerEntity) event.getEntity()).setAnimation("undefined");
                ((UndeadSorcerEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Same hand-off for CultoligerEntity.
        if (event.getEntity() instanceof CultoligerEntity) {
            String animation = ((CultoligerEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((CultoligerEntity) event.getEntity()).setAnimation("undefined");
                ((CultoligerEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof HavocistEntity) {
            String animation = ((HavocistEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((HavocistEntity) event.getEntity()).setAnimation("undefined");
                ((HavocistEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Same hand-off for ChaosbringerEntity.
        if (event.getEntity() instanceof ChaosbringerEntity) {
            String animation = ((ChaosbringerEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((ChaosbringerEntity) event.getEntity()).setAnimation("undefined");
                ((ChaosbringerEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Non-creature classes such as EarthEntity follow the same pattern, since the handler sees
        // any living entity.
        if (event.getEntity() instanceof EarthEntity) {
            String animation = ((EarthEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((EarthEntity) event.getEntity()).setAnimation("undefined");
                ((EarthEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof IceCrystalEntity) {
            String animation = ((IceCrystalEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((IceCrystalEntity) event.getEntity()).setAnimation("undefined");
                ((IceCrystalEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Same hand-off for MeteoriteEntity.
        if (event.getEntity() instanceof MeteoriteEntity) {
            String animation = ((MeteoriteEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((MeteoriteEntity) event.getEntity()).setAnimation("undefined");
                ((MeteoriteEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof BlackholeEntity) {
            String animation = ((BlackholeEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((BlackholeEntity) event.getEntity()).setAnimation("undefined");
                ((BlackholeEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // CultoligerShadowsEntity is tested on its own, apart from CultoligerEntity above.
        if (event.getEntity() instanceof CultoligerShadowsEntity) {
            String animation = ((CultoligerShadowsEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((CultoligerShadowsEntity) event.getEntity()).setAnimation("undefined");
                ((CultoligerShadowsEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof SpiritSupportEntity) {
            String animation = ((SpiritSupportEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((SpiritSupportEntity) event.getEntity()).setAnimation("undefined");
                ((SpiritSupportEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // ShockwaveEntity and ChaosShockwaveEntity below are tested separately, each with its own
        // cast.
        if (event.getEntity() instanceof ShockwaveEntity) {
            String animation = ((ShockwaveEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((ShockwaveEntity) event.getEntity()).setAnimation("undefined");
                ((ShockwaveEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof ChaosShockwaveEntity) {
            String animation = ((ChaosShockwaveEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((ChaosShockwaveEntity) event.getEntity()).setAnimation("undefined");
                ((ChaosShockwaveEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Same hand-off for ChaosTotemEntity.
        if (event.getEntity() instanceof ChaosTotemEntity) {
            String animation = ((ChaosTotemEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((ChaosTotemEntity) event.getEntity()).setAnimation("undefined");
                ((ChaosTotemEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof ChaosSlashEntity) {
            String animation = ((ChaosSlashEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((ChaosSlashEntity) event.getEntity()).setAnimation("undefined");
                ((ChaosSlashEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // HavocistCloneEntity is tested independently of HavocistEntity above.
        if (event.getEntity() instanceof HavocistCloneEntity) {
            String animation = ((HavocistCloneEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((HavocistCloneEntity) event.getEntity()).setAnimation("undefined");
                ((HavocistCloneEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Same hand-off for HavocexplosionEntity.
        if (event.getEntity() instanceof HavocexplosionEntity) {
            String animation = ((HavocexplosionEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((HavocexplosionEntity) event.getEntity()).setAnimation("undefined");
                ((HavocexplosionEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        if (event.getEntity() instanceof ChaosExplosionEntity) {
            String animation = ((ChaosExplosionEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((ChaosExplosionEntity) event.getEntity()).setAnimation("undefined");
                ((ChaosExplosionEntity) event.getEntity()).animationprocedure = animation;
            }
        }
        // Last class in the list. A new animated entity class needs its own block like this one to
        // receive requests.
        if (event.getEntity() instanceof FlailEntity) {
            String animation = ((FlailEntity) event.getEntity()).getSyncedAnimation();
            if (!animation.equals("undefined")) {
                ((FlailEntity) event.getEntity()).setAnimation("undefined");
                ((FlailEntity) event.getEntity()).animationprocedure = animation;
            }
        }
    }
}
