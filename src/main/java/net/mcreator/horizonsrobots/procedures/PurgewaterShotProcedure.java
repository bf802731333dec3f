/*
 * Detonates a purgewater canister at a block position after a short delay, with the blast tier
 * picked by the canister's integer "blockstate" property: 2 gives the large tier, 1 the medium
 * one, and anything else the small one. Each tier plays explosion and splash sounds with
 * particles, hurts every entity in a box around the centre, and raises a purgewater buildup
 * attribute on living entities that carry it. It then scans an ellipsoid of blocks, randomly
 * replacing Blocks.f_50083_ blocks and randomly chaining nearby canisters by calling execute
 * again. Chained calls go through the same delayed server queue, and each blast ends by replacing
 * its own centre block, so a canister can fire only once.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Iterator;
import java.util.Map;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlocks;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point, and all state lives in the captured coordinates and the
 * world. Several blasts can therefore be queued at once, sharing nothing but the blocks they read
 * and change.
 */
public class PurgewaterShotProcedure {
   /**
    * Returns at once, and nothing happens until the queued task runs 4 server ticks later, so
    * right after the call the canister is still in place. x, y and z may be fractional: block
    * lookups go through BlockPos.m_274561_, while entity distances use the coordinates as given.
    * blockstate is passed unchanged to every chained call.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
      // Everything from the tier check to the final block reset runs once inside this delayed
      // task, in order, and only while the canister is still there: one already blasted (found by
      // its own or another blast while it still stood) does nothing.
      HorizonsRobotsMod.queueServerWork(4, () -> {
         // Compares block identity only, so a canister of any tier passes. The tier is read
         // afterwards from the same position.
         if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get())
            return;
         //大型爆炸，启动！
         if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip15
            ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip15)
            : -1) == 2) {
            //按间隔重复播放爆炸音效与粒子
            new Object() {
               // Plays one burst of sounds and a particle, then queues itself again after delay
               // ticks. With (0, 3, 2) the bursts land at 0, 2 and 4 ticks after the blast. Only
               // the first burst runs before the entity and block effects below; later ones run
               // after the centre has been reset and use the captured coordinates.
               void timedLoop(int i, int count, int delay) {
                  // The server branch plays the sound at the block position with a null player, so
                  // no listener is excluded; the client branch plays it only for the local
                  // listener, without distance delay.
                  if (world instanceof Level _level) {
                     if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1);
                     } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1, false);
                     }
                  }
                  if (world instanceof Level _level) {
                     if (!_level.m_5776_()) {
                        // The splash plays at volume 2.5 against the explosion's 1, so it is heard
                        // from further away; pitch is 1 for both.
                        _level
                           .m_5594_(
                              null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewatersplash")), SoundSource.BLOCKS, 2.5F, 1
                           );
                     } else {
                        _level
                           .m_7785_(
                              x,
                              y,
                              z,
                              ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewatersplash")),
                              SoundSource.BLOCKS,
                              2.5F,
                              1,
                              false
                           );
                     }
                  }
                  // Particles are sent only from a ServerLevel. Each burst sends one particle with
                  // zero spread and speed, offset randomly by up to 2.5 blocks horizontally and
                  // 0.75 vertically, and each offset draws from a freshly created random source.
                  if (world instanceof ServerLevel _level)
                     _level.m_8767_(
                        HorizonsRobotsModParticleTypes.PURGEWATER_BOOM.get(),
                        x + Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5),
                        y + Mth.m_216263_(RandomSource.m_216327_(), -0.75, 0.75),
                        z + Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5),
                        1,
                        0.0,
                        0.0,
                        0.0,
                        0.0
                     );
                  HorizonsRobotsMod.queueServerWork(delay, () -> {
                     // The count test runs inside the queued task, after the delay. So after the
                     // last burst one more task is queued and does nothing.
                     if (count > i + 1) {
                        this.timedLoop(i + 1, count, delay);
                     }
                  });
               }
            }.timedLoop(0, 3, 2);
            {
               //扩展爆炸效果
               Entity _ent = null;
               Iterator _entfound;
               Entity entityiterator;
               // The box spans 24 by 16 by 24 blocks around the centre; the corners are given high
               // then low, and AABB orders them itself. A null entity argument excludes nothing,
               // so players, items and other non-living entities are collected too. The list is
               // taken once, so entities hurt earlier in the loop stay in it.
               _entfound = world.m_45933_(_ent, new AABB(x + 12.0, y + 8.0, z + 12.0, x - 12.0, y - 8.0, z - 12.0)).iterator();

               // Walks the iterator until it is exhausted; an empty box goes straight on to the
               // block scan.
               while (true) {
                  if (!_entfound.hasNext()) {
                     break;
                  }

                  entityiterator = (Entity)_entfound.next();
                  // Only living entities carrying the buildup attribute gain buildup; all the
                  // others still take damage below.
                  if (entityiterator instanceof LivingEntity _entAttrInst16 && _entAttrInst16.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())) {
                     {
                        // Reads the base value, not the modified value, and the base is what gets
                        // written back, so modifiers on the attribute are neither folded into the
                        // total nor overwritten. The guard repeats the one just checked, so the
                        // first branch is always taken here.
                        double _buildup = entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                           ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22115_()
                           : 0.0;
                        // The added amount is min(250, 250 / (d / 1.5)), which is 375 / d capped
                        // at 250, where d is the distance from the entity's position to the
                        // centre. That amount is divided by the current value of the
                        // buildup-resistance attribute, or by 1.0 if the entity lacks it. At d = 3
                        // this gives 125, or 62.5 with resistance 2, and anywhere within 1.5
                        // blocks it gives the full 250. At d = 0 the quotient is infinite and the
                        // min caps it at 250.
                        _entAttrInst16.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                           .m_22100_(
                              _buildup
                                 + Math.min(250.0, Math.max(250.0 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.5), 0.0))
                                    / (
                                       entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get())
                                          ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
                                          : 1.0
                                    )
                           );
                     }
                  }

                  // Every collected entity is hurt, living or not. Damage is min(50, 50 / d): 10
                  // at d = 5, 5 at d = 10 and the full 50 within 1 block. It is divided by the
                  // damage-resistance attribute's current value, or by 1.0 if absent, and then
                  // cast to float. Buildup comes before damage in this tier, so an entity killed
                  // by the hit has still had its buildup raised.
                  entityiterator.m_6469_(
                     new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
                     (float)(Math.min(50.0, Math.max(50.0 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.0), 0.0))
                        / (
                           entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get())
                              ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()).m_22135_()
                              : 1.0
                        ))
                  );
               }

               {
                  //在椭球范围内随机清除方块，并连锁引爆罐子
                  int _r = 11;
                  // Vertical semi-axis, bounding the y loop and used in the ellipsoid test.
                  int _yy = 8;
   
                  // Visits every offset in a 23 by 17 by 23 box, ordered y, then x, then z, and
                  // keeps those inside the ellipsoid. Each cell is read when it is reached, so a
                  // cell changed earlier in the scan is seen in its new state.
                  for (int _y = -_yy; _y <= _yy; _y++) {
                     for (int _x = -_r; _x <= _r; _x++) {
                        for (int _z = -_r; _z <= _r; _z++) {
                           // The test is x²/121 + y²/64 + z²/121 ≤ 1 in double arithmetic. (11, 0,
                           // 0) gives exactly 1 and is kept, (0, 8, 0) is kept, and (8, 0, 8)
                           // gives about 1.06 and is skipped.
                           if (!((double) (_x * _x) / (_r * _r) + (double) (_y * _y) / (_yy * _yy) + (double) (_z * _z) / (_r * _r) <= 1.0)) {
                              continue;
                           }
   
                           // Each Blocks.f_50083_ block has an independent 68 percent chance from
                           // Math.random. When the block matches but the roll fails, control falls
                           // to the else branch, and its canister test fails for that block.
                           if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == Blocks.f_50083_
                              && (Math.random() < 0.68F)) {
                              {
                                 BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y, z + _z);
                                 // Starts the replacement from the default state of
                                 // Blocks.f_50016_, then copies over every property of the old
                                 // state that the new block defines under the same name.
                                 BlockState _bs = Blocks.f_50016_.m_49966_();
                                 BlockState _bso = world.m_8055_(_pos);
                                 for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
                                    // Looks properties up by name, so a same-named property of the
                                    // other block is found; an unknown name gives null and is
                                    // skipped.
                                    Property _prop = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
                                    if (_prop != null && _bs.m_61143_(_prop) != null)
                                       try {
                                          // Setting a value the target property does not allow
                                          // throws; the catch drops it, and that property keeps
                                          // its default.
                                          _bs = _bs.m_61124_(_prop, (Comparable) _entry.getValue());
                                       } catch (Exception e) {
                                       }
                                 }
                                 // Flag 3 updates neighbours and also sends the change to clients.
                                 world.m_7731_(_pos, _bs, 3);
                              }
                           } else {
                              // Reached for every in-ellipsoid cell that was not replaced,
                              // including the centre at offset (0, 0, 0). The centre still holds
                              // this canister, because the reset comes after the scan.
                              if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get()) {
   
                                 // Each canister gets an 87.5 percent chance; a failed roll leaves
                                 // it standing, untouched by this blast.
                                 if (Math.random() < 0.875) {
                                    // The offset is added to the raw coordinates, so the chained
                                    // blast keeps this call's fractional part. execute only queues
                                    // work, so a long chain never deepens the call stack, and the
                                    // target fires 4 ticks later with its own tier.
                                    execute(world, 0.0 + x + _x, 0.0 + y + _y, 0.0 + z + _z, blockstate);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         } else {
            //试图进行Blockstate判断
            if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip47
               ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getip47)
               : -1) == 1) {
               //按间隔重复播放爆炸音效与粒子
               new Object() {
                  // The same burst routine as the large tier, started with (0, 2, 2), so bursts
                  // land at 0 and 2 ticks.
                  void timedLoop(int i, int count, int delay) {
                     if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                           _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1);
                        } else {
                           _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1, false);
                        }
                     }
                     if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                           _level
                              .m_5594_(
                                 null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewatersplash")), SoundSource.BLOCKS, 2.5F, 1
                              );
                        } else {
                           _level
                              .m_7785_(
                                 x,
                                 y,
                                 z,
                                 ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewatersplash")),
                                 SoundSource.BLOCKS,
                                 2.5F,
                                 1,
                                 false
                              );
                        }
                     }
                     // Particle offsets shrink to at most 1.75 blocks horizontally and 0.4
                     // vertically.
                     if (world instanceof ServerLevel _level)
                        _level.m_8767_(
                           HorizonsRobotsModParticleTypes.PURGEWATER_BOOM.get(),
                           x + Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75),
                           y + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4),
                           z + Mth.m_216263_(RandomSource.m_216327_(), -1.75, 1.75),
                           1,
                           0.0,
                           0.0,
                           0.0,
                           0.0
                        );
                     HorizonsRobotsMod.queueServerWork(delay, () -> {
                        if (count > i + 1) {
                           this.timedLoop(i + 1, count, delay);
                        }
                     });
                  }
               }.timedLoop(0, 2, 2);
               {
                  Entity _ent = null;
                  Iterator _entfound;
                  Entity entityiterator;
                  // The box spans 18 by 12 by 18 blocks around the centre.
                  _entfound = world.m_45933_(_ent, new AABB(x + 9.0, y + 6.0, z + 9.0, x - 9.0, y - 6.0, z - 9.0)).iterator();

                  while (true) {
                     if (!_entfound.hasNext()) {
                        break;
                     }

                     entityiterator = (Entity)_entfound.next();
                     // Damage comes first in this tier: min(35, 35 / d) divided by the damage
                     // resistance, so 7 at d = 5 and the full 35 within 1 block. Buildup is still
                     // written afterwards, even when the hit kills.
                     entityiterator.m_6469_(
                        new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
                        (float)(Math.min(35.0, Math.max(35.0 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.0), 0.0))
                           / (
                              entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get())
                                 ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()).m_22135_()
                                 : 1.0
                           ))
                     );

                     if (entityiterator instanceof LivingEntity _entAttrInst70 && _entAttrInst70.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())) {
                        {
                           double _buildup = entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                              ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22115_()
                              : 0.0;
                           // Adds min(160, 160 / (d / 1.5)), which is 240 / d capped at 160: 48 at
                           // d = 5 and the full 160 within 1.5 blocks, divided by the buildup
                           // resistance.
                           _entAttrInst70.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                              .m_22100_(
                                 _buildup
                                    + Math.min(160.0, Math.max(160.0 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.5), 0.0))
                                       / (
                                          entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get())
                                             ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
                                             : 1.0
                                       )
                              );
                        }
                     }
                  }

                  {
                     //在椭球范围内随机清除方块，并连锁引爆罐子
                     int _r = 8;
                     int _yy = 5;
      
                     // The ellipsoid is x²/64 + y²/25 + z²/64 ≤ 1 over a 17 by 11 by 17 box. (4,
                     // 2, 4) gives 0.66 and is kept; (5, 3, 5) gives about 1.14 and is skipped.
                     for (int _y = -_yy; _y <= _yy; _y++) {
                        for (int _x = -_r; _x <= _r; _x++) {
                           for (int _z = -_r; _z <= _r; _z++) {
                              if (!((double) (_x * _x) / (_r * _r) + (double) (_y * _y) / (_yy * _yy) + (double) (_z * _z) / (_r * _r) <= 1.0)) {
                                 continue;
                              }
      
                              // Each Blocks.f_50083_ block gets a 37 percent chance; the
                              // replacement steps match the large tier.
                              if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == Blocks.f_50083_
                                 && (Math.random() < 0.37F)) {
                                 {
                                    BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y, z + _z);
                                    BlockState _bs = Blocks.f_50016_.m_49966_();
                                    BlockState _bso = world.m_8055_(_pos);
                                    for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
                                       Property _prop = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
                                       if (_prop != null && _bs.m_61143_(_prop) != null)
                                          try {
                                             _bs = _bs.m_61124_(_prop, (Comparable) _entry.getValue());
                                          } catch (Exception e) {
                                          }
                                    }
                                    world.m_7731_(_pos, _bs, 3);
                                 }
                              } else {
                                 if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get()) {
      
                                    // 0.8F widened to double is 0.800000011920929, so the chance
                                    // is a hair above 80 percent.
                                    if (Math.random() < 0.8F) {
                                       execute(world, 0.0 + x + _x, 0.0 + y + _y, 0.0 + z + _z, blockstate);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            } else {
               {
                  // Reached for 0, and for any value other than 1 and 2.
                  if (world instanceof Level _level) {
                     // This tier plays one burst only, with no repeat.
                     if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1);
                     } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 1, 1, false);
                     }
                  }
                  if (world instanceof Level _level) {
                     if (!_level.m_5776_()) {
                        _level
                           .m_5594_(
                              null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewatersplash")), SoundSource.BLOCKS, 2.5F, 1
                           );
                     } else {
                        _level
                           .m_7785_(
                              x,
                              y,
                              z,
                              ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:purgewatersplash")),
                              SoundSource.BLOCKS,
                              2.5F,
                              1,
                              false
                           );
                     }
                  }
                  // The particle is sent at the exact centre, with no random offset.
                  if (world instanceof ServerLevel _level)
                     _level
                        .m_8767_(HorizonsRobotsModParticleTypes.PURGEWATER_BOOM.get(), x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
                  Entity _ent = null;
                  Iterator _entfound;
                  Entity entityiterator;
                  // The box spans 10 by 8 by 10 blocks around the centre.
                  _entfound = world.m_45933_(_ent, new AABB(x + 5.0, y + 4.0, z + 5.0, x - 5.0, y - 4.0, z - 5.0)).iterator();

                  while (true) {
                     if (!_entfound.hasNext()) {
                        break;
                     }

                     entityiterator = (Entity)_entfound.next();
                     if (entityiterator instanceof LivingEntity _entAttrInst102 && _entAttrInst102.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())) {
                        {
                           double _buildup = entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                              ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22115_()
                              : 0.0;
                           // Adds min(100, 100 / (d / 1.5)), which is 150 / d capped at 100: 30 at
                           // d = 5 and the full 100 within 1.5 blocks. Buildup comes before damage
                           // here, as in the large tier.
                           _entAttrInst102.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
                              .m_22100_(
                                 _buildup
                                    + Math.min(100.0, Math.max(100.0 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.5), 0.0))
                                       / (
                                          entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get())
                                             ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BU_RES.get()).m_22135_()
                                             : 1.0
                                       )
                              );
                        }
                     }

                     // Damage is min(22.5, 22.5 / d): 4.5 at d = 5 and the full 22.5 within 1
                     // block, divided by the damage resistance.
                     entityiterator.m_6469_(
                        new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
                        (float)(Math.min(22.5, Math.max(22.5 / (new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()).m_82554_(new Vec3(x, y, z)) / 1.0), 0.0))
                           / (
                              entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get())
                                 ? _livEnt.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_DA_RES.get()).m_22135_()
                                 : 1.0
                           ))
                     );
                  }

                  {
                     //在椭球范围内随机清除方块，并连锁引爆罐子
                     int _r = 4;
                     int _yy = 3;
      
                     // The ellipsoid is x²/16 + y²/9 + z²/16 ≤ 1 over a 9 by 7 by 9 box. (2, 2, 2)
                     // gives about 0.94 and is kept; (3, 0, 3) gives 1.125 and is skipped.
                     for (int _y = -_yy; _y <= _yy; _y++) {
                        for (int _x = -_r; _x <= _r; _x++) {
                           for (int _z = -_r; _z <= _r; _z++) {
                              if (!((double) (_x * _x) / (_r * _r) + (double) (_y * _y) / (_yy * _yy) + (double) (_z * _z) / (_r * _r) <= 1.0)) {
                                 continue;
                              }
      
                              // Each Blocks.f_50083_ block gets only a 15 percent chance.
                              if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == Blocks.f_50083_
                                 && (Math.random() < 0.15F)) {
                                 {
                                    BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y, z + _z);
                                    BlockState _bs = Blocks.f_50016_.m_49966_();
                                    BlockState _bso = world.m_8055_(_pos);
                                    for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
                                       Property _prop = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
                                       if (_prop != null && _bs.m_61143_(_prop) != null)
                                          try {
                                             _bs = _bs.m_61124_(_prop, (Comparable) _entry.getValue());
                                          } catch (Exception e) {
                                          }
                                    }
                                    world.m_7731_(_pos, _bs, 3);
                                 }
                              } else {
                                 if (world.m_8055_(BlockPos.m_274561_(x + _x, y + _y, z + _z)).m_60734_() == HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get()) {
      
                                    // Each canister gets a 50 percent chance, below the 80 and
                                    // 87.5 percent of the larger tiers.
                                    if (Math.random() < 0.5) {
                                       execute(world, 0.0 + x + _x, 0.0 + y + _y, 0.0 + z + _z, blockstate);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Runs after every tier, including the fallback. It clears the centre after its effects,
         // so a later chained call aimed here finds no canister and does nothing.
         world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
      });
   }
}
