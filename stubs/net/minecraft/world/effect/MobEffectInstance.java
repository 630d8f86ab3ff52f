// Stand-in for the game (Minecraft): an effect on an entity with the ticks it has left. Not the
// game's code.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final String effect;
	private int duration;

	public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
	}

	public String getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * Counts one tick down; false once the effect has run out.
	 */
	public boolean tick() {
		return --duration > 0;
	}
}
