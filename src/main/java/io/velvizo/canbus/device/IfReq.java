package io.velvizo.canbus.device;

import com.sun.jna.Structure;

import java.util.List;

/**
 * JNA binding for struct ifreq (only the fields required for this use).
 *
 * struct ifreq {
 *   char ifr_name[IFNAMSIZ];
 *   union { int ifr_ifindex; ... };
 *   ...
 * }
 */
public final class IfReq extends Structure {

  // Some APIs allow shorter strings, but treat as fixed-size char array in native struct.
  static final int IFNAMSIZ = 16;

  /**
   * Fixed at IFNAMSIZ bytes so the name occupies exactly the native field; longer names cannot fit
   * and shorter ones need a zero terminator within the array.
   */
  public byte[] interfaceName = new byte[IFNAMSIZ];

  // JNA can map the union by interpreting the memory as an int for interfaceIndex.
  public int interfaceIndex;

  // Padding to ensure native representation fits ifreq union size/layout for ioctl.
  public byte padding[] = new byte[20];

  /**
   * Returns the ordered list of native field names used to build this JNA structure mapping.
   *
   * @return ordered {@link String} values in native (C struct) field order
   */
  @Override
  protected List<String> getFieldOrder() {
    // Order must match the native layout, since JNA places fields by this list, not by declaration
    // order.
    return List.of("interfaceName", "interfaceIndex", "padding");
  }
}
