/*
 * Public interface with the same socket, ioctl, I/O and interface-lookup calls as the
 * package-private native bindings, so callers can supply another implementation. It uses
 * Java-style names and adds a way to read the last native error code.
 */
package io.velvizo.canbus.device;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;

public interface LibCFacade {

  int socket(int socketDomain, int socketType, int socketProtocol);

  int bind(int socketFileDescriptor, Structure addressStructure, int addressLength);

  int ioctl(int fileDescriptor, int requestCode, Pointer argumentPointer);

  int read(int fileDescriptor, Pointer readBufferPointer, int readLength);

  int write(int fileDescriptor, Pointer writeBufferPointer, int writeLength);

  int close(int fileDescriptor);

  int getsockopt(int socketFileDescriptor, int socketLevel, int socketOptionName,
                 IntByReference socketOptionValueReference, IntByReference socketOptionLengthReference);

  int ifNameToIndex(String interfaceNameAsString);

  /**
   * Gives callers a native error code to pair with a failing result from the calls above.
   */
  int getLastError();
}
