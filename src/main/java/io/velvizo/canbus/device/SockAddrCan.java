package io.velvizo.canbus.device;

import com.sun.jna.Structure;

import java.util.List;

/**
 * JNA equivalent to struct sockaddr_can for SocketCAN.
 *
 * ISO-TP binds using can_family, can_ifindex, and an address block (tx_id/rx_id layout).
 */
public final class SockAddrCan extends Structure {

  public short canFamily;
  public int canInterfaceIndex;

  // ISO-TP specific address payload: tx_id + rx_id etc. Represented as bytes for simplicity.
  public byte address[] = new byte[8];

  /**
   * Returns the ordered list of native field names used to build this JNA structure mapping.
   *
   * @return ordered {@link String} values in native (C struct) field order
   */
  @Override
  protected List<String> getFieldOrder() {
    // JNA aligns canInterfaceIndex to four bytes after the short family, matching the native
    // padding; reordering would move the index and address fields.
    return List.of("canFamily", "canInterfaceIndex", "address");
  }
}
