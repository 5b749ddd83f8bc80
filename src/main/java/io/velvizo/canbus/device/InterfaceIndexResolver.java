/*
 * Looks up a network interface's numeric index by name, using an open socket descriptor.
 */
package io.velvizo.canbus.device;

import java.io.IOException;

public interface InterfaceIndexResolver {

  int resolveInterfaceIndex(int socket, String interfaceName) throws IOException;
}
