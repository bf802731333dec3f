// Stand-in for Minecraft 1.20.1 with Forge: an entity: position, movement with plain block
// collision and gravity, rotation, size, synced values, Forge persistent data, removal, save/load.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	public float f_19859_;
	public float f_19860_;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private Pose pose = Pose.STANDING;
	private AABB bb;
	private boolean onGround;
	private boolean noGravity;
	private boolean invisible;
	private boolean silent;
	private boolean sprinting;
	private int airSupply = 300;
	private float maxUpStep;
	private int remainingFireTicks;
	protected boolean f_19794_;
	public boolean f_19862_;
	@Nullable
	private RemovalReason removalReason;
	protected final SynchedEntityData f_19804_;
	public float f_19789_;
	public int f_19802_;
	public int f_19797_;
	private CompoundTag persistentData;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		// Only the subclass's synced values are defined here; Minecraft first defines shared ones
		// such as flags and air supply, which this stub keeps as plain fields.
		this.m_8097_();
		this.m_6034_(0, 0, 0);
		this.eyeHeight = this.m_6431_(Pose.STANDING, this.dimensions);
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	/**
	 * Gives null here; in Minecraft this is abstract and each entity class supplies its own spawn
	 * packet.
	 */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public Level m_9236_() {
		return level;
	}

	public void m_284535_(Level level) {
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String m_6302_() {
		return m_20149_();
	}

	@Nullable
	public PlayerTeam m_5647_() {
		return level.m_6188_().m_83500_(m_6302_());
	}

	/** On the same team. */
	public boolean m_7307_(Entity other) {
		return m_5647_() != null && m_5647_() == other.m_5647_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/**
	 * Always empty here, while Forge returns the capabilities attached to the entity.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		return LazyOptional.empty();
	}

	// position and size

	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public Vec3 m_20182_() {
		return position;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_);
	}

	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
		bb = dimensions.m_20384_(x, y, z);
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public AABB m_20191_() {
		return bb;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	public void m_6210_() {
		dimensions = m_6972_(pose);
		eyeHeight = m_6431_(pose, dimensions);
		m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
	}

	/**
	 * Only stores the pose; Minecraft also syncs it and refreshes size and eye height, which here
	 * wait for m_6210_.
	 */
	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	public double m_20188_() {
		return position.f_82480_ + eyeHeight;
	}

	public Vec3 m_146892_() {
		return new Vec3(m_20185_(), m_20188_(), m_20189_());
	}

	/**
	 * Stored only: the move below never steps up, unlike Minecraft, which climbs ledges up to this
	 * height.
	 */
	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	// rotation and looking

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public float m_6080_() {
		return 0;
	}

	public Vec3 m_20154_() {
		return m_20171_(m_146909_(), m_146908_());
	}

	/**
	 * The partial tick is ignored here; Minecraft blends previous and current rotation with it.
	 */
	public Vec3 m_20252_(float partialTicks) {
		return m_20154_();
	}

	protected final Vec3 m_20171_(float xRot, float yRot) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = Mth.m_14089_(yaw);
		float sinYaw = Mth.m_14031_(yaw);
		float cosPitch = Mth.m_14089_(pitch);
		float sinPitch = Mth.m_14031_(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.f_82479_ - from.f_82479_;
		double dy = target.f_82480_ - from.f_82480_;
		double dz = target.f_82481_ - from.f_82481_;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		m_146926_(Mth.m_14177_((float) (-(Math.atan2(dy, horizontal) * (180F / Math.PI)))));
		m_146922_(Mth.m_14177_((float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F));
		m_5616_(m_146908_());
		f_19860_ = m_146909_();
		f_19859_ = m_146908_();
	}

	// distances

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	public double m_20280_(Entity other) {
		return m_20238_(other.m_20182_());
	}

	public double m_20238_(Vec3 pos) {
		return position.m_82557_(pos);
	}

	public double m_20275_(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	// movement

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	/**
	 * Moves by the given amount; blocks that occlude stop the box (vertically first, then each
	 * horizontal axis), setting onGround and horizontalCollision as vanilla does.
	 */
	public void m_6478_(MoverType type, Vec3 move) {
		if (f_19794_) {
			m_6034_(m_20185_() + move.f_82479_, m_20186_() + move.f_82480_, m_20189_() + move.f_82481_);
			return;
		}
		double dy = collide(bb, 0, move.f_82480_, 0) ? 0 : move.f_82480_;
		if (dy != move.f_82480_ && move.f_82480_ < 0) {
			// land on the top of the block below
			double floor = Math.floor(bb.f_82289_ + move.f_82480_) + 1;
			dy = collide(bb, 0, floor - bb.f_82289_, 0) ? 0 : floor - bb.f_82289_;
		}
		AABB moved = bb.m_82386_(0, dy, 0);
		double dx = collide(moved, move.f_82479_, 0, 0) ? 0 : move.f_82479_;
		moved = moved.m_82386_(dx, 0, 0);
		double dz = collide(moved, 0, 0, move.f_82481_) ? 0 : move.f_82481_;
		f_19862_ = dx != move.f_82479_ || dz != move.f_82481_;
		onGround = move.f_82480_ < 0 && dy != move.f_82480_;
		if (dy != move.f_82480_)
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
		m_6034_(m_20185_() + dx, m_20186_() + dy, m_20189_() + dz);
		if (onGround)
			f_19789_ = 0;
		else if (dy < 0)
			f_19789_ -= (float) dy;
	}

	private boolean collide(AABB box, double dx, double dy, double dz) {
		AABB target = box.m_82386_(dx, dy, dz);
		for (int x = Mth.m_14107_(target.f_82288_); x < target.f_82291_; x++)
			for (int y = Mth.m_14107_(target.f_82289_); y < target.f_82292_; y++)
				for (int z = Mth.m_14107_(target.f_82290_); z < target.f_82293_; z++)
					if (level.m_8055_(new BlockPos(x, y, z)).m_280555_())
						return true;
		return false;
	}

	/**
	 * Checks only the block at the feet; Minecraft uses a flag updated each tick from fluids
	 * touching the whole box.
	 */
	public boolean m_20069_() {
		return level.m_8055_(m_20183_()).m_60734_() == Blocks.f_49990_;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	// flags

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public int m_20146_() {
		return airSupply;
	}

	public void m_20301_(int airSupply) {
		this.airSupply = airSupply;
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	// ticking, damage, interaction, removal

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Burning only counts down here; Minecraft's base tick also deals fire damage and handles
	 * water, lava and portals.
	 */
	public void m_6075_() {
		f_19860_ = m_146909_();
		f_19859_ = m_146908_();
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6087_() {
		return false;
	}

	/**
	 * Only removal counts here; Minecraft also honours the invulnerable flag and fire immunity
	 * against fire damage.
	 */
	public boolean m_6673_(DamageSource source) {
		return m_213877_();
	}

	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + EntityType.m_20613_(type) + " " + position + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
