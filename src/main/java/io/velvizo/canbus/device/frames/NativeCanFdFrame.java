package io.velvizo.canbus.device.frames;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.List;

/**
 * JNA representation of struct canfd_frame.
 *
 * Linux documents: can_id, len, flags (brs/esi), and data[64].
 */
public final class NativeCanFdFrame extends Structure {

  public int canIdentifier;
  public byte length;
  public byte flags;
  public byte reserved0;
  public byte reserved1;
  /**
   * Sized to the 64-byte FD maximum; length gives how many bytes are valid, and the rest are
   * ignored.
   */
  public byte data[] = new byte[64];

  public NativeCanFdFrame() {
    super();
  }

  public NativeCanFdFrame(Pointer pointer) {
    super(pointer);
  }

  /**
   * Returns the ordered list of native field names used to build this JNA structure mapping.
   *
   * @return ordered {@link java.util.List} values in native (C struct) field order
   */
  @Override
  protected List<String> getFieldOrder() {
    // The two reserved bytes keep data at the native offset, directly after the 8-byte header.
    return List.of("canIdentifier", "length", "flags", "reserved0", "reserved1", "data");
  }
}
