package io.velvizo.canbus.device;

/**
 * Describes the active CAN capabilities for an open CAN interface and codec.
 * Does not include OS-level headers or identifiers.
 */
public record CanCapabilities(
    boolean interfaceFdEnabled,
    boolean socketFdEnabled,
    int interfaceMaxPayloadBytes,
    int ioMaxPayloadBytes
) {

  /**
   * Returns whether CAN FD transmit is enabled.
   *
   * @return true if CAN FD transmit is enabled
   */
  public boolean canSendFd() {
    // FD sending needs the interface, the socket and the codec all to allow it; a codec capped at
    // 8 bytes keeps frames classic even when both flags are set.
    return interfaceFdEnabled && socketFdEnabled && ioMaxPayloadBytes == 64;
  }

  /**
   * Returns the default classic CAN capabilities.
   *
   * @return classic CAN capabilities
   */
  public static CanCapabilities classicCan() {
    // Classic CAN carries at most 8 data bytes per frame, with FD off on both interface and
    // socket.
    return new CanCapabilities(false, false, 8, 8);
  }
}
