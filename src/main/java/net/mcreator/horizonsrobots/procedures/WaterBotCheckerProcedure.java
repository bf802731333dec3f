package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class WaterBotCheckerProcedure
{
    public static boolean execute(Entity entity)
    {
        if (entity == null)
        {
            return false;
        }
        // Returns true if the mob's current target stands in water, or if this entity itself
        // does not.
        if ((entity instanceof Mob _entity && _entity.m_5448_() != null && _entity.m_5448_().m_20069_()) || !entity.m_20069_())
        {
            return true;
        }
        return false;
    }
}
