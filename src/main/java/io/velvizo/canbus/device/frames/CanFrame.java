package io.velvizo.canbus.device.frames;

/**
 * A CAN or CAN FD frame as codecs read and write it; the length is that of the payload.
 *
 * @param canIdentifier the CAN identifier, as the kernel's can_id holds it
 * @param flags the CAN FD flags (brs/esi)
 * @param data the payload bytes
 */
public record CanFrame(int canIdentifier, byte flags, byte[] data) {
}
