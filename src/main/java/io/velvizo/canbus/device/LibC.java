/*
 * Package-private JNA bindings for the C library calls used for sockets, ioctl, raw reads and
 * writes, and closing.
 */
package io.velvizo.canbus.device;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;

interface LibC extends Library {


  int socket(int domain, int type, int protocol);

  int bind(int socket, Structure address, int addressLength);

  int ioctl(int fd, int request, Pointer argp);

  int read(int fd, Pointer buffer, int count);

  int write(int fd, Pointer buffer, int count);

  int close(int fd);

  int getsockopt(int fd, int level, int optname, IntByReference optval, IntByReference optlen);

  /**
   * The underscored C name stays because JNA finds each native function by its method name.
   */
  int if_nametoindex(String ifname);
}
