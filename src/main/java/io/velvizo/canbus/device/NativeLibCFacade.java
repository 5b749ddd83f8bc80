/*
 * Implements each LibCFacade call by forwarding its arguments unchanged to a JNA binding of libc,
 * so return values and error codes are those of the C functions themselves. One binding, loaded
 * when the class initializes, serves every instance.
 */
package io.velvizo.canbus.device;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;

/**
 * {@link LibCFacade} over the C library, loaded through JNA; each call goes straight to libc.
 */
public final class NativeLibCFacade implements LibCFacade {

  /**
   * If libc cannot be loaded, Native.load throws, and the class then fails to initialize.
   */
  private static final LibC LIBC = Native.load("c", LibC.class);

  @Override
  public int socket(int socketDomain, int socketType, int socketProtocol) {
    return LIBC.socket(socketDomain, socketType, socketProtocol);
  }

  @Override
  public int bind(int socketFileDescriptor, Structure addressStructure, int addressLength) {
    return LIBC.bind(socketFileDescriptor, addressStructure, addressLength);
  }

  @Override
  public int ioctl(int fileDescriptor, int requestCode, Pointer argumentPointer) {
    return LIBC.ioctl(fileDescriptor, requestCode, argumentPointer);
  }

  @Override
  public int read(int fileDescriptor, Pointer readBufferPointer, int readLength) {
    return LIBC.read(fileDescriptor, readBufferPointer, readLength);
  }

  @Override
  public int write(int fileDescriptor, Pointer writeBufferPointer, int writeLength) {
    return LIBC.write(fileDescriptor, writeBufferPointer, writeLength);
  }

  @Override
  public int close(int fileDescriptor) {
    return LIBC.close(fileDescriptor);
  }

  @Override
  public int getsockopt(int socketFileDescriptor, int socketLevel, int socketOptionName,
                        IntByReference socketOptionValueReference, IntByReference socketOptionLengthReference) {
    return LIBC.getsockopt(socketFileDescriptor, socketLevel, socketOptionName,
        socketOptionValueReference, socketOptionLengthReference);
  }

  @Override
  public int ifNameToIndex(String interfaceNameAsString) {
    // if_nametoindex returns 0, not -1, when no interface has the name; the test with nosuch0
    // expects exactly that.
    return LIBC.if_nametoindex(interfaceNameAsString);
  }

  @Override
  public int getLastError() {
    // This gives the errno that JNA stored for this thread after a native call. It must be read
    // before any other native call on the thread, as the callers do straight after a failure.
    return Native.getLastError();
  }
}
