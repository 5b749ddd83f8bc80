/*
 * Mutable holder for a CAN interface's reported state. Lombok generates the accessors, and the
 * Integer fields may stay null.
 */
package io.velvizo.canbus.device;

import lombok.Data;

@Data
public class CanInterfaceStatus {
  private String interfaceName;
  private String operState;
  private Integer mtu;
  private String canState;
  private Integer restartMs;
  private Integer bitrate;
}
