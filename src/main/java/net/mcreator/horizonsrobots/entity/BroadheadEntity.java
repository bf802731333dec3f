/*
 * Defines a hostile GeckoLib-animated mob that hands most of its behaviour to procedure classes.
 * Its target and movement goals keep their base checks, but each is ANDed with a procedure test,
 * so the procedures decide when it stampedes, fights, charges or wanders. The hurt, death, spawn,
 * kill and per-tick hooks call further procedures with the entity's level and position. Flags such
 * as flee, combat and stampede live in synced entity data and are written to and read from the
 * save tag under matching keys. Two animation controllers share the public animationprocedure
 * field: the movement loop yields while a named one-shot animation is requested, and the procedure
 * controller plays that animation and then clears the request.
 */
package net.mcreator.horizonsrobots.entity;

import javax.annotation.Nullable;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.CombatingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.NoWanderInBattleProcedure;
import net.mcreator.horizonsrobots.procedures.RobotsExistsProcedure;
import net.mcreator.horizonsrobots.procedures.RobotPerishsProcedure;
import net.mcreator.horizonsrobots.procedures.SmallRobotHurtProcedure;
import net.mcreator.horizonsrobots.procedures.StampedingCheckProcedure;
import net.mcreator.horizonsrobots.procedures.StriderAttacksProcedure;
import net.mcreator.horizonsrobots.procedures.StriderThisEntityKillsAnotherOneProcedure;
import net.mcreator.horizonsrobots.procedures.WatcherOnInitialEntitySpawnProcedure;
import net.mcreator.horizonsrobots.procedures.WhileChargingProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BroadheadEntity extends Monster implements GeoEntity {
    /**
     * Each accessor is static, so every instance uses the same keys; their starting values are set
     * in m_8097_ and must be registered there before any get or set call.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Boolean> DATA_Metalburned = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> DATA_Flee = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> DATA_dominance = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> DATA_Combating = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> DATA_Stampede = SynchedEntityData.m_135353_(BroadheadEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Per-instance GeckoLib cache returned by getAnimatableInstanceCache; it is built from this
     * entity during construction.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * Public so other code can request a one-shot animation by name; the value "empty" means none
     * is requested, and procedurePredicate puts it back to "empty" once the controller stops.
     */
    public String animationprocedure = "empty";

    /**
     * The packet's contents are not read; the entity is built from the registered BROADHEAD type
     * and the given level, as the two-argument constructor does.
     */
    public BroadheadEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(HorizonsRobotsModEntities.BROADHEAD.get(), world);
    }

    public BroadheadEntity(EntityType<BroadheadEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 6;
        // Passing false keeps the AI on.
        m_21557_(false);
        this.m_274367_(1.4f);
        this.m_21530_();

    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "strider_texture");
        this.f_19804_.m_135372_(DATA_Metalburned, false);
        this.f_19804_.m_135372_(DATA_Flee, false);
        this.f_19804_.m_135372_(DATA_dominance, 0);
        this.f_19804_.m_135372_(DATA_Combating, false);
        this.f_19804_.m_135372_(DATA_Stampede, false);

    }

    /**
     * Stored in synced data rather than a plain field, so a new value set here is shared with
     * every holder of the entity's data.
     */
    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Returns 1.8 for every pose and size; the parameters are ignored.
     */
    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
        return 1.8F;
    }

    /**
     * Uses Forge's spawn packet for this entity instead of building one here.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    @Override
    protected void m_8099_() {
        super.m_8099_();
        // First goal in the f_21346_ set; its third argument is false where the other target goals
        // pass true, and both overridden checks add StampedingCheckProcedure, so stampede-site
        // targeting only happens while that procedure agrees.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, StampedeSiteEntity.class, false, true) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                // The base check runs first and && short-circuits, so the procedure is only
                // consulted when the base goal would already accept a target.
                return super.m_8036_() && StampedingCheckProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && StampedingCheckProcedure.execute(entity);
            }
        });
        // Priorities 2 to 5 share the same shape: each target class is only chased while
        // CombatingCheckProcedure returns true, both when the goal would start and while it
        // continues.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WitherBoss.class, true, true) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && CombatingCheckProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && CombatingCheckProcedure.execute(entity);
            }
        });
        // Players are gated by the same combat check as the wither target above, so changing that
        // procedure changes all four of these goals at once.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, true) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && CombatingCheckProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && CombatingCheckProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Villager.class, true, true) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && CombatingCheckProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && CombatingCheckProcedure.execute(entity);
            }
        });
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, IronGolem.class, true, true) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && CombatingCheckProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && CombatingCheckProcedure.execute(entity);
            }
        });
        // Goals from priority 6 on go into the separate f_21345_ set; this melee goal moves at
        // speed factor 2.2 and runs only while StampedingCheckProcedure allows it.
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 2.2, false) {
            // Reach grows with the square of the goal's own f_25540_ width plus the target's
            // width: for a width of 2 and a target width of 0.6 the result is 2 × 2 + 0.6 = 4.6.
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }

            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && StampedingCheckProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && StampedingCheckProcedure.execute(entity);
            }
        });
        // Same melee setup and reach formula as priority 6, but gated by WhileChargingProcedure,
        // so a charge can drive attacks even when the stampede check says no.
        this.f_21345_.m_25352_(7, new MeleeAttackGoal(this, 2.2, false) {
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }

            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && WhileChargingProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && WhileChargingProcedure.execute(entity);
            }
        });
        // The block-eating goal is gated by NoWanderInBattleProcedure, the same test used by the
        // stroll goal below.
        this.f_21345_.m_25352_(8, new EatBlockGoal(this) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
            }
        });
        // Strolling at speed factor 1 is allowed only while NoWanderInBattleProcedure returns
        // true; if it turns false mid-stroll, the overridden continue check ends the goal.
        this.f_21345_.m_25352_(9, new RandomStrollGoal(this, 1) {
            @Override
            public boolean m_8036_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8036_() && NoWanderInBattleProcedure.execute(entity);
            }

            @Override
            public boolean m_8045_() {
                double x = BroadheadEntity.this.m_20185_();
                double y = BroadheadEntity.this.m_20186_();
                double z = BroadheadEntity.this.m_20189_();
                Entity entity = BroadheadEntity.this;
                Level world = BroadheadEntity.this.m_9236_();
                return super.m_8045_() && NoWanderInBattleProcedure.execute(entity);
            }
        });

        // The only goal with no procedure gate, so it can run whatever the combat or stampede
        // state is.
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

 
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        // The sound is looked up in Forge's registry by name on every call rather than cached.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:strideridle"));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:robohit"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.destroy"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The procedure runs before any of the filters below, so it is called even for damage this
        // method then refuses; it receives the source's m_7639_ entity.
        SmallRobotHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
        // Damage whose direct source is a thrown potion or an effect cloud is rejected here, and
        // the two damage types below are rejected the same way; false is returned without calling
        // the parent.
        if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
            return false;
        if (source.m_276093_(DamageTypes.f_268585_))
            return false;
        if (source.m_276093_(DamageTypes.f_268722_))
            return false;
        // Only damage that passes every filter reaches the parent's handling.
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // The parent's death handling finishes before RobotPerishsProcedure runs, so the procedure
        // sees the entity after that step.
        super.m_6667_(source);
        RobotPerishsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        // The parent's result is kept and returned unchanged; the procedure runs afterwards on the
        // entity alone and cannot replace that result.
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        WatcherOnInitialEntitySpawnProcedure.execute(this);
        return retval;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Keys written here must match those read in m_7378_ exactly, including the lowercase
        // "Datadominance"; SHOOT, ANIMATION and the animationprocedure field are not written, so
        // they restart at their defaults after a reload.
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128379_("DataMetalburned", this.f_19804_.m_135370_(DATA_Metalburned));
        compound.m_128379_("DataFlee", this.f_19804_.m_135370_(DATA_Flee));
        compound.m_128405_("Datadominance", this.f_19804_.m_135370_(DATA_dominance));
        compound.m_128379_("DataCombating", this.f_19804_.m_135370_(DATA_Combating));
        compound.m_128379_("DataStampede", this.f_19804_.m_135370_(DATA_Stampede));

    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is checked before it is read, so a tag that lacks a key leaves that value at
        // the default from m_8097_.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("DataMetalburned"))
            this.f_19804_.m_135381_(DATA_Metalburned, compound.m_128471_("DataMetalburned"));
        if (compound.m_128441_("DataFlee"))
            this.f_19804_.m_135381_(DATA_Flee, compound.m_128471_("DataFlee"));
        if (compound.m_128441_("Datadominance"))
            this.f_19804_.m_135381_(DATA_dominance, compound.m_128451_("Datadominance"));
        if (compound.m_128441_("DataCombating"))
            this.f_19804_.m_135381_(DATA_Combating, compound.m_128471_("DataCombating"));
        if (compound.m_128441_("DataStampede"))
            this.f_19804_.m_135381_(DATA_Stampede, compound.m_128471_("DataStampede"));

    }

    @Override
    public void m_5993_(Entity entity, int score, DamageSource damageSource) {
        // The kill procedure gets only the level and this entity's coordinates, not the killed
        // entity or the damage source.
        super.m_5993_(entity, score, damageSource);
        StriderThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    @Override
    public void m_6075_() {
        // The parent's tick runs first, then the two procedures in a fixed order each tick, and
        // m_6210_ is called last.
        super.m_6075_();
        RobotsExistsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        StriderAttacksProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // A scale factor of 1 returns the base dimensions as they are; changing this factor
        // resizes the entity for every pose.
        return super.m_6972_(pose).m_20388_((float) 1);
    }

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_ and sets six attribute values; each m_22268_ call returns the
     * builder, which is assigned back so the chain can be extended line by line.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.21);
        builder = builder.m_22268_(Attributes.f_22276_, 40);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(Attributes.f_22278_, 0.325);
        return builder;
    }





    /**
     * Plays looping clips only while no one-shot animation is requested; otherwise it returns STOP
     * so the procedure controller plays alone.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            // Counts as still when not moving and the limb swing is strictly inside -0.15 to 0.15,
            // or whenever m_20142_ is true; for example a swing of 0.1 while not moving gives
            // "idle", a swing of 0.2 falls through to "Walk", and m_20142_ true always gives
            // "Run".
            if ((!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) || this.m_20142_()) {
                if (this.m_20142_()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
                }
                return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("Walk"));
        }
        return PlayState.STOP;
    }

    /**
     * Name seen on the previous call, compared against animationprocedure to notice a newly
     * requested animation.
     */
    String prevAnim = "empty";

   private PlayState procedurePredicate(AnimationState event) {
        // && binds tighter than ||, so this is true when a non-empty request finds the controller
        // STOPPED, or when a non-empty request differs from prevAnim.
        if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty"))) {
            // A changed name forces a reset, so switching from one one-shot to another starts the
            // new clip from its beginning.
            if (!(this.animationprocedure.equals(prevAnim)))
                event.getController().forceAnimationReset();
            // thenPlay plays the clip once rather than looping it.
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            // If the controller still reports STOPPED after the clip is set, the request is
            // cleared so the movement controller takes over again on its next call.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        // Reached both after starting a clip and on calls while it is still playing; with "attack"
        // requested and prevAnim "empty", the first call resets and starts "attack", and later
        // calls match prevAnim and only keep returning CONTINUE.
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    /**
     * Counts calls in f_20919_ and acts on the 20th only: the entity is removed with reason KILLED
     * and m_21226_ is called; any calls past 20 change nothing but the count.
     */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }



	/**
	 * The ANIMATION synced value is kept apart from the animationprocedure field that the
	 * predicates read.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers run side by side with a 6-tick transition each; the movement predicate
        // yields whenever animationprocedure is not "empty", so only one of them drives the model
        // at a time.
        data.add(new AnimationController(this, "movement", 6, this::movementPredicate));
        data.add(new AnimationController(this, "procedure", 6, this::procedurePredicate));

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }



}
