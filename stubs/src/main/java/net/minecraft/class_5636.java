package net.minecraft;

/** Stand-in for Minecraft's CameraSubmersionType. */
public enum class_5636 { field_27885, field_27886 }
