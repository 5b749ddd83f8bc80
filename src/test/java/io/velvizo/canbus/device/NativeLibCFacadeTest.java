/*
 * Runs the facade and the ioctl resolver against the real libc. Their results are compared with
 * the loopback index that sysfs reports.
 */
package io.velvizo.canbus.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class NativeLibCFacadeTest {

  private final LibCFacade libC = new NativeLibCFacade();

  /**
   * Reads the kernel's own index for lo, so the expected value does not depend on the host.
   */
  private static int loopbackIndex() throws IOException {
    return Integer.parseInt(Files.readString(Path.of("/sys/class/net/lo/ifindex")).trim());
  }

  @Test
  void callsLibcAndKeepsItsErrno() throws IOException {
    assertEquals(loopbackIndex(), libC.ifNameToIndex("lo"));
    assertEquals(0, libC.ifNameToIndex("nosuch0"));
    // Closing descriptor -1 fails, and errno must still be readable afterwards from the facade.
    assertEquals(-1, libC.close(-1));
    assertEquals(9, libC.getLastError()); // EBADF
  }

  @Test
  void resolverReadsTheIndexByIoctl() throws IOException {
    InterfaceIndexResolver resolver = new IoctlInterfaceIndexResolver(libC);
    // An AF_INET datagram socket answers SIOCGIFINDEX, so the test needs no CAN support.
    int socket = libC.socket(2, 2, 0); // AF_INET, SOCK_DGRAM
    try {
      assertEquals(loopbackIndex(), resolver.resolveInterfaceIndex(socket, "lo"));
      assertThrows(IOException.class, () -> resolver.resolveInterfaceIndex(socket, "nosuch0"));
      // IFNAMSIZ bytes leave no room for the terminator, even where the kernel would read "lo".
      String tooLong = "lo" + "\0".repeat(IfReq.IFNAMSIZ - 2);
      assertThrows(IOException.class, () -> resolver.resolveInterfaceIndex(socket, tooLong));
    } finally {
      // Closed in finally so that a failed assertion does not leak the descriptor.
      libC.close(socket);
    }
  }
}
