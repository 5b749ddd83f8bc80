/*
 * Checks that canSendFd is true only when both flags are true and both sizes are 64. Each single
 * change turns it off, and so does the classicCan default.
 */
package io.velvizo.canbus.device;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CanCapabilitiesTest {

  @Test
  void sendsFdOnlyWhenInterfaceSocketAndCodecAllowIt() {
    assertTrue(new CanCapabilities(true, true, 64, 64).canSendFd());
    assertFalse(new CanCapabilities(false, true, 64, 64).canSendFd());
    assertFalse(new CanCapabilities(true, false, 64, 64).canSendFd());
    // An 8 in the last argument alone is enough to refuse FD.
    assertFalse(new CanCapabilities(true, true, 64, 8).canSendFd());
    assertFalse(CanCapabilities.classicCan().canSendFd());
  }
}
