package io.velvizo.canbus.device;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Resolves an interface name to its kernel index with the SIOCGIFINDEX ioctl on an open socket.
 */
public final class IoctlInterfaceIndexResolver implements InterfaceIndexResolver {

  // ioctl request that fills ifr_ifindex for the name in ifr_name.
  static final int SIOCGIFINDEX = 0x8933;

  private final LibCFacade libC;

  /**
   * Creates a resolver that makes its ioctl through the given libc facade.
   *
   * @param libC the libc calls to use
   */
  public IoctlInterfaceIndexResolver(LibCFacade libC) {
    this.libC = libC;
  }

  @Override
  public int resolveInterfaceIndex(int socket, String interfaceName) throws IOException {
    // The limit is counted in UTF-8 bytes, not characters.
    byte[] name = interfaceName.getBytes(StandardCharsets.UTF_8);
    // The name needs its zero terminator within the IFNAMSIZ bytes of ifr_name.
    if (name.length >= IfReq.IFNAMSIZ) {
      throw new IOException("Interface name too long: " + interfaceName);
    }
    IfReq ifReq = new IfReq();
    // Only the name bytes are copied; the length check leaves at least one byte of ifr_name after
    // them.
    System.arraycopy(name, 0, ifReq.interfaceName, 0, name.length);
    // write() must come before the ioctl, or the kernel sees no name in native memory.
    ifReq.write();
    if (libC.ioctl(socket, SIOCGIFINDEX, ifReq.getPointer()) == -1) {
      throw new IOException("Cannot resolve interface " + interfaceName + ": errno " + libC.getLastError());
    }
    // Without read(), interfaceIndex keeps its Java-side value and not what the kernel filled in.
    ifReq.read();
    return ifReq.interfaceIndex;
  }
}
