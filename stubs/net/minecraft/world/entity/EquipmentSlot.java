// Stand-in for the game (Minecraft): equipment slots. Not the game's code.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND
}
