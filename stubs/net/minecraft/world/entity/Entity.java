// Stand-in for Minecraft 1.20.1's Entity (not the real class): a position, a look direction from the eyes, sneaking,
// and pick(), which ray-traces the level's blocks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final Level level;
    private double x, y, z;
    private Vec3 look = new Vec3(0, 0, 1);
    private boolean shiftKeyDown;

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Eye height is always 0 here, so the eyes sit at the feet; Minecraft returns the entity's own
     * eye height, 1.62 for a standing player.
     */
    public float m_20192_() { return 0; }

    public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }

    public void lookAt(Vec3 target) {
        Vec3 eye = m_146892_();
        double dx = target.f_82479_ - eye.f_82479_, dy = target.f_82480_ - eye.f_82480_, dz = target.f_82481_ - eye.f_82481_;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        look = new Vec3(dx / len, dy / len, dz / len);
    }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean sneaking) { this.shiftKeyDown = sneaking; }

    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = m_146892_();
        return level.clip(eye, new Vec3(eye.f_82479_ + look.f_82479_ * distance, eye.f_82480_ + look.f_82480_ * distance, eye.f_82481_ + look.f_82481_ * distance));
    }
}
