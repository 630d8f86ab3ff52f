// Stand-in for the game (Minecraft): the properties a block is built from. Not the game's code.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	public static class Properties {
		public float destroyTime;
		public float explosionResistance;
		public boolean hasCollision = true;

		public static Properties of() {
			return new Properties();
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties noCollision() {
			hasCollision = false;
			return this;
		}
	}
}
