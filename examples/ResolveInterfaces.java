import io.velvizo.canbus.device.InterfaceIndexResolver;
import io.velvizo.canbus.device.IoctlInterfaceIndexResolver;
import io.velvizo.canbus.device.LibCFacade;
import io.velvizo.canbus.device.NativeLibCFacade;

import java.io.IOException;

/**
 * Prints the kernel index of each interface named on the command line.
 */
public class ResolveInterfaces {

  public static void main(String[] args) {
    LibCFacade libC = new NativeLibCFacade();
    InterfaceIndexResolver resolver = new IoctlInterfaceIndexResolver(libC);
    int socket = libC.socket(29, 3, 1); // AF_CAN, SOCK_RAW, CAN_RAW
    if (socket == -1) {
      System.out.println("No CAN socket (errno " + libC.getLastError() + "), using an AF_INET datagram socket");
      // If this socket also fails, socket stays -1, so every name prints the ioctl error instead
      // of an index.
      socket = libC.socket(2, 2, 0); // AF_INET, SOCK_DGRAM; SIOCGIFINDEX answers on any socket
    }
    for (String name : args) {
      String index;
      try {
        index = String.valueOf(resolver.resolveInterfaceIndex(socket, name));
      } catch (IOException e) {
        // The exception message takes the place of the index in the output.
        index = e.getMessage();
      }
      // if_nametoindex returns 0, not -1, for an unknown name.
      System.out.println(name + ": " + index + " (if_nametoindex: " + libC.ifNameToIndex(name) + ")");
    }
    libC.close(socket);
  }
}
