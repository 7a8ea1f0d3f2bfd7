/*
 * Defines both ends of the unary gRPC service "com.dalnoren.UserService", which has 23 calls, each
 * carried by a MethodDescriptor that is built lazily and cached in its own volatile static field.
 * The descriptor fixes the call's wire name and the protobuf-lite marshallers for its request and
 * response classes. Clients get one of four stub kinds from a Channel: async callback, blocking
 * with checked errors, blocking with runtime errors, and ListenableFuture. Every stub method
 * fetches the same cached descriptor before it starts a call. On the server, bindService pairs
 * each descriptor with a MethodHandlers instance whose integer id routes the decoded request to
 * the matching AsyncService method. getServiceDescriptor groups all descriptors under the service
 * name, and every first-time build in the class serializes on the class lock.
 */
package com.dalnoren;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Acts as a namespace of static members and nested types. The double-checked getters below and
 * getServiceDescriptor all lock on this class's Class object, so their first-time builds never run
 * concurrently.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UserServiceGrpc {

  /**
   * Private and empty, so no instance is ever created; callers go through static members such as
   * newStub, newBlockingStub or bindService.
   */
  private UserServiceGrpc() {}

  /**
   * This is the prefix of every full method name below, for example
   * "com.dalnoren.UserService/BanUser". Client and server must agree on it exactly.
   */
  public static final java.lang.String SERVICE_NAME = "com.dalnoren.UserService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.DeleteUserRequest,
      com.dalnoren.UserServiceProto.DeleteUserResponse> getDeleteUserMethod;

  /**
   * Returns the single descriptor for DeleteUser and creates it on first use. The annotation
   * restates the full name, the message classes and the UNARY type as metadata on this getter, so
   * an edit to the builder below must be mirrored in it or the two will disagree.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteUser",
      requestType = com.dalnoren.UserServiceProto.DeleteUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.DeleteUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.DeleteUserRequest,
      com.dalnoren.UserServiceProto.DeleteUserResponse> getDeleteUserMethod() {
    // This local has the same name as the static field, which is why the field is always written
    // with the class prefix. Working from a local means the volatile field is read once on the
    // fast path rather than again at the return.
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.DeleteUserRequest, com.dalnoren.UserServiceProto.DeleteUserResponse> getDeleteUserMethod;
    // This is the fast path: after the first build the method returns without taking a lock.
    // Because the field is volatile, a thread that sees a non-null value also sees a fully
    // constructed descriptor, never a half-built one.
    if ((getDeleteUserMethod = UserServiceGrpc.getDeleteUserMethod) == null) {
      // Takes the class lock, the same one used by every other getter here and by
      // getServiceDescriptor, so at most one thread builds at a time.
      synchronized (UserServiceGrpc.class) {
        // Checks again under the lock, because another thread may have stored a descriptor between
        // the unlocked read and taking the lock. Without this check two distinct instances could
        // escape, and bindService needs one identity per RPC.
        if ((getDeleteUserMethod = UserServiceGrpc.getDeleteUserMethod) == null) {
          // Writes the field and the local in one chained assignment, so the value returned is
          // exactly the published one. For example, generateFullMethodName(SERVICE_NAME,
          // "DeleteUser") joins the two parts with a slash into
          // "com.dalnoren.UserService/DeleteUser", and each marshaller parses incoming bytes with
          // the parser of its class's default instance.
          UserServiceGrpc.getDeleteUserMethod = getDeleteUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.DeleteUserRequest, com.dalnoren.UserServiceProto.DeleteUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.DeleteUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.DeleteUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first call, every caller receives this same instance, whether it is a client stub,
    // bindService or getServiceDescriptor.
    return getDeleteUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/BanUser", and the descriptor is built on
   * first use, then cached.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.BanUserRequest,
      com.dalnoren.UserServiceProto.BanUserResponse> getBanUserMethod;

  /**
   * Uses the same lazy pattern as getDeleteUserMethod, here for BanUser. Client stubs pass the
   * result to ClientCalls and bindService passes it to addMethod, so both ends encode
   * BanUserRequest and BanUserResponse with the marshallers set here.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BanUser",
      requestType = com.dalnoren.UserServiceProto.BanUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.BanUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.BanUserRequest,
      com.dalnoren.UserServiceProto.BanUserResponse> getBanUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.BanUserRequest, com.dalnoren.UserServiceProto.BanUserResponse> getBanUserMethod;
    // Skips the lock whenever the descriptor already exists, which is every call after the first
    // one.
    if ((getBanUserMethod = UserServiceGrpc.getBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getBanUserMethod = UserServiceGrpc.getBanUserMethod) == null) {
          // setSampledToLocalTracing(true) flags this call for local trace sampling. The builder's
          // build step requires a type, a full name and both marshallers, so dropping any of these
          // setters makes this first call throw instead of caching a value.
          UserServiceGrpc.getBanUserMethod = getBanUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.BanUserRequest, com.dalnoren.UserServiceProto.BanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.BanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.BanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the instance stored in the volatile field, or the one this thread has just built.
    return getBanUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/UnbanUser". The descriptor is published
   * once, through the volatile field.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UnbanUserRequest,
      com.dalnoren.UserServiceProto.UnbanUserResponse> getUnbanUserMethod;

  /**
   * Lazily builds and caches the UnbanUser descriptor. Its request and response classes are
   * distinct from BanUser's, so the two calls cannot be confused even if their id constants are
   * swapped; a swap would instead fail with a ClassCastException in MethodHandlers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnbanUser",
      requestType = com.dalnoren.UserServiceProto.UnbanUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.UnbanUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UnbanUserRequest,
      com.dalnoren.UserServiceProto.UnbanUserResponse> getUnbanUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UnbanUserRequest, com.dalnoren.UserServiceProto.UnbanUserResponse> getUnbanUserMethod;
    // Leaves the double-checked locking scheme intact for this field, so a thread that reads
    // non-null here skips synchronization entirely.
    if ((getUnbanUserMethod = UserServiceGrpc.getUnbanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // This second null check is what ensures only one UnbanUser descriptor is ever published,
        // even when several threads arrive at once.
        if ((getUnbanUserMethod = UserServiceGrpc.getUnbanUserMethod) == null) {
          // The full name produced here is "com.dalnoren.UserService/UnbanUser"; the service name
          // in front of the slash must equal SERVICE_NAME, or getServiceDescriptor rejects it.
          UserServiceGrpc.getUnbanUserMethod = getUnbanUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.UnbanUserRequest, com.dalnoren.UserServiceProto.UnbanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnbanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UnbanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UnbanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Hands back the cached UnbanUser descriptor shared by all stubs and the server binding.
    return getUnbanUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/ShadowBanUser". The descriptor is cached
   * after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ShadowBanUserRequest,
      com.dalnoren.UserServiceProto.ShadowBanUserResponse> getShadowBanUserMethod;

  /**
   * Provides the ShadowBanUser descriptor, built once and then reused. It pairs
   * ShadowBanUserRequest with ShadowBanUserResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ShadowBanUser",
      requestType = com.dalnoren.UserServiceProto.ShadowBanUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.ShadowBanUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ShadowBanUserRequest,
      com.dalnoren.UserServiceProto.ShadowBanUserResponse> getShadowBanUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ShadowBanUserRequest, com.dalnoren.UserServiceProto.ShadowBanUserResponse> getShadowBanUserMethod;
    // Does not need to lock once the first ShadowBanUser call has completed.
    if ((getShadowBanUserMethod = UserServiceGrpc.getShadowBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getShadowBanUserMethod = UserServiceGrpc.getShadowBanUserMethod) == null) {
          // The marshallers are built from getDefaultInstance of each class. Bytes that do not
          // parse as ShadowBanUserRequest make the marshaller throw a status error with code
          // INTERNAL, so a malformed request never reaches the service method.
          UserServiceGrpc.getShadowBanUserMethod = getShadowBanUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.ShadowBanUserRequest, com.dalnoren.UserServiceProto.ShadowBanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShadowBanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ShadowBanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ShadowBanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The same object is returned on every call, which bindService's identity check between bound
    // methods and the service descriptor depends on.
    return getShadowBanUserMethod;
  }

  /**
   * Its request type is ShadowUnbanUserRequest while its response type is UnShadowBanUserResponse.
   * Both names are used exactly as they stand in the stubs, the AsyncService method and the
   * handler switch, so a rename must touch all of them together.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ShadowUnbanUserRequest,
      com.dalnoren.UserServiceProto.UnShadowBanUserResponse> getUnShadowBanUserMethod;

  /**
   * The wire name is "com.dalnoren.UserService/UnShadowBanUser", and the annotation and the
   * generateFullMethodName call below must spell it identically.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnShadowBanUser",
      requestType = com.dalnoren.UserServiceProto.ShadowUnbanUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.UnShadowBanUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ShadowUnbanUserRequest,
      com.dalnoren.UserServiceProto.UnShadowBanUserResponse> getUnShadowBanUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ShadowUnbanUserRequest, com.dalnoren.UserServiceProto.UnShadowBanUserResponse> getUnShadowBanUserMethod;
    // Serves as the unlocked first check for the UnShadowBanUser descriptor.
    if ((getUnShadowBanUserMethod = UserServiceGrpc.getUnShadowBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnShadowBanUserMethod = UserServiceGrpc.getUnShadowBanUserMethod) == null) {
          // The request marshaller is built from ShadowUnbanUserRequest, matching the getter's
          // declared request type, and the response marshaller from UnShadowBanUserResponse.
          UserServiceGrpc.getUnShadowBanUserMethod = getUnShadowBanUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.ShadowUnbanUserRequest, com.dalnoren.UserServiceProto.UnShadowBanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnShadowBanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ShadowUnbanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UnShadowBanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the UnShadowBanUser descriptor; the value is never reset once set.
    return getUnShadowBanUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/createUser", with a lowercase c.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.CreateUserRequest,
      com.dalnoren.UserServiceProto.CreateUserResponse> getCreateUserMethod;

  /**
   * Full method names are compared as exact strings, so a peer that sends "CreateUser" with a
   * capital C finds no handler behind this descriptor and gets an UNIMPLEMENTED status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "createUser",
      requestType = com.dalnoren.UserServiceProto.CreateUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.CreateUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.CreateUserRequest,
      com.dalnoren.UserServiceProto.CreateUserResponse> getCreateUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.CreateUserRequest, com.dalnoren.UserServiceProto.CreateUserResponse> getCreateUserMethod;
    // The volatile read here keeps repeat calls for createUser lock-free.
    if ((getCreateUserMethod = UserServiceGrpc.getCreateUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCreateUserMethod = UserServiceGrpc.getCreateUserMethod) == null) {
          // Passes the literal "createUser" to generateFullMethodName, giving
          // "com.dalnoren.UserService/createUser"; only this string, not the Java method name
          // createUser, is matched on the server.
          UserServiceGrpc.getCreateUserMethod = getCreateUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.CreateUserRequest, com.dalnoren.UserServiceProto.CreateUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "createUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.CreateUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.CreateUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single createUser descriptor instance.
    return getCreateUserMethod;
  }

  /**
   * Typed with UpdateProfileRequest and UpdateProfileResponse, the same pair that
   * getUpdateProfileMethod uses. The two fields stay separate because each descriptor carries its
   * own full method name and the server routes by that name.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UpdateProfileRequest,
      com.dalnoren.UserServiceProto.UpdateProfileResponse> getCreateProfileMethod;

  /**
   * The full method name here is "com.dalnoren.UserService/CreateProfile", though the
   * request and response types read as UpdateProfile.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateProfile",
      requestType = com.dalnoren.UserServiceProto.UpdateProfileRequest.class,
      responseType = com.dalnoren.UserServiceProto.UpdateProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UpdateProfileRequest,
      com.dalnoren.UserServiceProto.UpdateProfileResponse> getCreateProfileMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UpdateProfileRequest, com.dalnoren.UserServiceProto.UpdateProfileResponse> getCreateProfileMethod;
    // Reads the CreateProfile field once; when it is non-null the lock below is never touched.
    if ((getCreateProfileMethod = UserServiceGrpc.getCreateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCreateProfileMethod = UserServiceGrpc.getCreateProfileMethod) == null) {
          // Both marshallers come from the UpdateProfile classes, so a CreateProfile request and
          // an UpdateProfile request look identical on the wire apart from the method path.
          UserServiceGrpc.getCreateProfileMethod = getCreateProfileMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.UpdateProfileRequest, com.dalnoren.UserServiceProto.UpdateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UpdateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UpdateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the CreateProfile descriptor, which is distinct from the UpdateProfile one even
    // though the message classes are the same.
    return getCreateProfileMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/UpdateProfile". It shares its message types
   * with CreateProfile.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UpdateProfileRequest,
      com.dalnoren.UserServiceProto.UpdateProfileResponse> getUpdateProfileMethod;

  /**
   * Lazily creates the UpdateProfile descriptor. Because CreateProfile shares its message types,
   * the compiler cannot tell the two calls apart, and only the descriptor passed in decides which
   * server method handles a request.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateProfile",
      requestType = com.dalnoren.UserServiceProto.UpdateProfileRequest.class,
      responseType = com.dalnoren.UserServiceProto.UpdateProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UpdateProfileRequest,
      com.dalnoren.UserServiceProto.UpdateProfileResponse> getUpdateProfileMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.UpdateProfileRequest, com.dalnoren.UserServiceProto.UpdateProfileResponse> getUpdateProfileMethod;
    // Skips synchronization once the UpdateProfile descriptor exists.
    if ((getUpdateProfileMethod = UserServiceGrpc.getUpdateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUpdateProfileMethod = UserServiceGrpc.getUpdateProfileMethod) == null) {
          // Builds with the name "UpdateProfile", so the path is
          // "com.dalnoren.UserService/UpdateProfile".
          UserServiceGrpc.getUpdateProfileMethod = getUpdateProfileMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.UpdateProfileRequest, com.dalnoren.UserServiceProto.UpdateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UpdateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.UpdateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Always yields the same UpdateProfile descriptor object after the first build.
    return getUpdateProfileMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/GetPublicProfile". The descriptor is cached
   * after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetPublicProfileRequest,
      com.dalnoren.UserServiceProto.GetPublicProfileResponse> getGetPublicProfileMethod;

  /**
   * Creates the GetPublicProfile descriptor on first use and caches it in the volatile field
   * above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPublicProfile",
      requestType = com.dalnoren.UserServiceProto.GetPublicProfileRequest.class,
      responseType = com.dalnoren.UserServiceProto.GetPublicProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetPublicProfileRequest,
      com.dalnoren.UserServiceProto.GetPublicProfileResponse> getGetPublicProfileMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetPublicProfileRequest, com.dalnoren.UserServiceProto.GetPublicProfileResponse> getGetPublicProfileMethod;
    // Common case: the field is already set and is returned straight away.
    if ((getGetPublicProfileMethod = UserServiceGrpc.getGetPublicProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetPublicProfileMethod = UserServiceGrpc.getGetPublicProfileMethod) == null) {
          // Uses GetPublicProfileRequest and GetPublicProfileResponse; a separate
          // GetPrivateProfile descriptor uses different classes.
          UserServiceGrpc.getGetPublicProfileMethod = getGetPublicProfileMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.GetPublicProfileRequest, com.dalnoren.UserServiceProto.GetPublicProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPublicProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetPublicProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetPublicProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached GetPublicProfile descriptor.
    return getGetPublicProfileMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/GetPrivateProfile". The descriptor is
   * cached after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetPrivateProfileRequest,
      com.dalnoren.UserServiceProto.GetPrivateProfileResponse> getGetPrivateProfileMethod;

  /**
   * Supplies the GetPrivateProfile descriptor. It is a separate RPC with its own message classes,
   * so responses for it are decoded only as GetPrivateProfileResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPrivateProfile",
      requestType = com.dalnoren.UserServiceProto.GetPrivateProfileRequest.class,
      responseType = com.dalnoren.UserServiceProto.GetPrivateProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetPrivateProfileRequest,
      com.dalnoren.UserServiceProto.GetPrivateProfileResponse> getGetPrivateProfileMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetPrivateProfileRequest, com.dalnoren.UserServiceProto.GetPrivateProfileResponse> getGetPrivateProfileMethod;
    // This first check runs without the lock; it is cheap because the field is volatile and is
    // only ever written once.
    if ((getGetPrivateProfileMethod = UserServiceGrpc.getGetPrivateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetPrivateProfileMethod = UserServiceGrpc.getGetPrivateProfileMethod) == null) {
          // The built descriptor's full name is "com.dalnoren.UserService/GetPrivateProfile".
          UserServiceGrpc.getGetPrivateProfileMethod = getGetPrivateProfileMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.GetPrivateProfileRequest, com.dalnoren.UserServiceProto.GetPrivateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPrivateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetPrivateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetPrivateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetPrivateProfile descriptor, now or previously built.
    return getGetPrivateProfileMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/DeleteMyProfile". It is a separate RPC from
   * DeleteUser, with its own message types.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.DeleteMyProfileRequest,
      com.dalnoren.UserServiceProto.DeleteMyProfileResponse> getDeleteMyProfileMethod;

  /**
   * Lazily creates the DeleteMyProfile descriptor, which is separate from getDeleteUserMethod and
   * is carried on its own path.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteMyProfile",
      requestType = com.dalnoren.UserServiceProto.DeleteMyProfileRequest.class,
      responseType = com.dalnoren.UserServiceProto.DeleteMyProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.DeleteMyProfileRequest,
      com.dalnoren.UserServiceProto.DeleteMyProfileResponse> getDeleteMyProfileMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.DeleteMyProfileRequest, com.dalnoren.UserServiceProto.DeleteMyProfileResponse> getDeleteMyProfileMethod;
    // Returns early, without locking, when DeleteMyProfile was already built.
    if ((getDeleteMyProfileMethod = UserServiceGrpc.getDeleteMyProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getDeleteMyProfileMethod = UserServiceGrpc.getDeleteMyProfileMethod) == null) {
          // The builder ties the path "com.dalnoren.UserService/DeleteMyProfile" to the
          // DeleteMyProfile marshallers; after build the descriptor is not changed.
          UserServiceGrpc.getDeleteMyProfileMethod = getDeleteMyProfileMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.DeleteMyProfileRequest, com.dalnoren.UserServiceProto.DeleteMyProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteMyProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.DeleteMyProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.DeleteMyProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single DeleteMyProfile descriptor.
    return getDeleteMyProfileMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/ReportUser". The descriptor is cached after
   * first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ReportUserRequest,
      com.dalnoren.UserServiceProto.ReportUserResponse> getReportUserMethod;

  /**
   * Builds and caches the ReportUser descriptor, pairing ReportUserRequest with
   * ReportUserResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReportUser",
      requestType = com.dalnoren.UserServiceProto.ReportUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.ReportUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ReportUserRequest,
      com.dalnoren.UserServiceProto.ReportUserResponse> getReportUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ReportUserRequest, com.dalnoren.UserServiceProto.ReportUserResponse> getReportUserMethod;
    // The unlocked read covers every call after the first.
    if ((getReportUserMethod = UserServiceGrpc.getReportUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getReportUserMethod = UserServiceGrpc.getReportUserMethod) == null) {
          // Produces "com.dalnoren.UserService/ReportUser" as the full name and protobuf-lite
          // marshallers for both message types.
          UserServiceGrpc.getReportUserMethod = getReportUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.ReportUserRequest, com.dalnoren.UserServiceProto.ReportUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReportUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ReportUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ReportUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached ReportUser descriptor.
    return getReportUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/BlockUser". The descriptor is cached after
   * first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.BlockUserRequest,
      com.dalnoren.UserServiceProto.BlockUserResponse> getBlockUserMethod;

  /**
   * Provides the BlockUser descriptor. It is separate from BanUser and ReportUser, with its own
   * message classes and id.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BlockUser",
      requestType = com.dalnoren.UserServiceProto.BlockUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.BlockUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.BlockUserRequest,
      com.dalnoren.UserServiceProto.BlockUserResponse> getBlockUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.BlockUserRequest, com.dalnoren.UserServiceProto.BlockUserResponse> getBlockUserMethod;
    // Follows the same fast path as the other getters, so no lock is taken once the field holds a
    // value.
    if ((getBlockUserMethod = UserServiceGrpc.getBlockUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getBlockUserMethod = UserServiceGrpc.getBlockUserMethod) == null) {
          // The full name built here, "com.dalnoren.UserService/BlockUser", is the key the server
          // uses to pick the BlockUser handler.
          UserServiceGrpc.getBlockUserMethod = getBlockUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.BlockUserRequest, com.dalnoren.UserServiceProto.BlockUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BlockUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.BlockUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.BlockUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the BlockUser descriptor.
    return getBlockUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/SearchUser". The descriptor is cached after
   * first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SearchUserRequest,
      com.dalnoren.UserServiceProto.SearchUserResponse> getSearchUserMethod;

  /**
   * Creates the SearchUser descriptor once. It is UNARY, so a single SearchUserResponse message
   * carries the whole reply rather than a stream of results.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SearchUser",
      requestType = com.dalnoren.UserServiceProto.SearchUserRequest.class,
      responseType = com.dalnoren.UserServiceProto.SearchUserResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SearchUserRequest,
      com.dalnoren.UserServiceProto.SearchUserResponse> getSearchUserMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SearchUserRequest, com.dalnoren.UserServiceProto.SearchUserResponse> getSearchUserMethod;
    // Reads the volatile field; a non-null value is returned as is.
    if ((getSearchUserMethod = UserServiceGrpc.getSearchUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSearchUserMethod = UserServiceGrpc.getSearchUserMethod) == null) {
          // Builds with "SearchUser" and the SearchUser marshallers.
          UserServiceGrpc.getSearchUserMethod = getSearchUserMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.SearchUserRequest, com.dalnoren.UserServiceProto.SearchUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SearchUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.SearchUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.SearchUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the same SearchUser descriptor every time after the first build.
    return getSearchUserMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/GetJwtFromClientSignedToken". The
   * descriptor is cached after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest,
      com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod;

  /**
   * Lazily builds the GetJwtFromClientSignedToken descriptor, which pairs
   * GetJwtFromClientSignedTokenRequest with GetJwtFromClientSignedTokenResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetJwtFromClientSignedToken",
      requestType = com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest.class,
      responseType = com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest,
      com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest, com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod;
    // This is the lock-free path for the GetJwtFromClientSignedToken descriptor after its first
    // creation.
    if ((getGetJwtFromClientSignedTokenMethod = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetJwtFromClientSignedTokenMethod = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod) == null) {
          // generateFullMethodName yields "com.dalnoren.UserService/GetJwtFromClientSignedToken";
          // the method-name part is case-sensitive, like every name here.
          UserServiceGrpc.getGetJwtFromClientSignedTokenMethod = getGetJwtFromClientSignedTokenMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest, com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetJwtFromClientSignedToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getGetJwtFromClientSignedTokenMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/GetGuestJwt". The descriptor is cached
   * after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetGuestJwtRequest,
      com.dalnoren.UserServiceProto.GetGuestJwtResponse> getGetGuestJwtMethod;

  /**
   * Supplies the GetGuestJwt descriptor. It is separate from GetJwtFromClientSignedToken, with its
   * own request and response classes.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetGuestJwt",
      requestType = com.dalnoren.UserServiceProto.GetGuestJwtRequest.class,
      responseType = com.dalnoren.UserServiceProto.GetGuestJwtResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetGuestJwtRequest,
      com.dalnoren.UserServiceProto.GetGuestJwtResponse> getGetGuestJwtMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.GetGuestJwtRequest, com.dalnoren.UserServiceProto.GetGuestJwtResponse> getGetGuestJwtMethod;
    // Avoids locking once GetGuestJwt has been built.
    if ((getGetGuestJwtMethod = UserServiceGrpc.getGetGuestJwtMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetGuestJwtMethod = UserServiceGrpc.getGetGuestJwtMethod) == null) {
          // Sets the path "com.dalnoren.UserService/GetGuestJwt" and the marshallers for
          // GetGuestJwtRequest and GetGuestJwtResponse.
          UserServiceGrpc.getGetGuestJwtMethod = getGetGuestJwtMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.GetGuestJwtRequest, com.dalnoren.UserServiceProto.GetGuestJwtResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetGuestJwt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetGuestJwtRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.GetGuestJwtResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single GetGuestJwt descriptor.
    return getGetGuestJwtMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/CanAccessCommunity". The descriptor is
   * cached after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.CanAccessCommunityRequest,
      com.dalnoren.UserServiceProto.CanAccessCommunityResponse> getCanAccessCommunityMethod;

  /**
   * Builds the CanAccessCommunity descriptor on demand and keeps it for later calls.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CanAccessCommunity",
      requestType = com.dalnoren.UserServiceProto.CanAccessCommunityRequest.class,
      responseType = com.dalnoren.UserServiceProto.CanAccessCommunityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.CanAccessCommunityRequest,
      com.dalnoren.UserServiceProto.CanAccessCommunityResponse> getCanAccessCommunityMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.CanAccessCommunityRequest, com.dalnoren.UserServiceProto.CanAccessCommunityResponse> getCanAccessCommunityMethod;
    // The fast, unsynchronized read used once the descriptor exists.
    if ((getCanAccessCommunityMethod = UserServiceGrpc.getCanAccessCommunityMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCanAccessCommunityMethod = UserServiceGrpc.getCanAccessCommunityMethod) == null) {
          // Its full name is "com.dalnoren.UserService/CanAccessCommunity".
          UserServiceGrpc.getCanAccessCommunityMethod = getCanAccessCommunityMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.CanAccessCommunityRequest, com.dalnoren.UserServiceProto.CanAccessCommunityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CanAccessCommunity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.CanAccessCommunityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.CanAccessCommunityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached CanAccessCommunity descriptor.
    return getCanAccessCommunityMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/ByPassAbTesting", spelled with a capital P.
   * The server matches it case-sensitively.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ByPassAbTestingRequest,
      com.dalnoren.UserServiceProto.ByPassAbTestingResponse> getByPassAbTestingMethod;

  /**
   * Lazily creates the ByPassAbTesting descriptor; the Java method names in the stubs use
   * byPassAbTesting with a lowercase b, while the wire name keeps the capitalized form.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ByPassAbTesting",
      requestType = com.dalnoren.UserServiceProto.ByPassAbTestingRequest.class,
      responseType = com.dalnoren.UserServiceProto.ByPassAbTestingResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ByPassAbTestingRequest,
      com.dalnoren.UserServiceProto.ByPassAbTestingResponse> getByPassAbTestingMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.ByPassAbTestingRequest, com.dalnoren.UserServiceProto.ByPassAbTestingResponse> getByPassAbTestingMethod;
    // Skips the lock for every call after the descriptor is built.
    if ((getByPassAbTestingMethod = UserServiceGrpc.getByPassAbTestingMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getByPassAbTestingMethod = UserServiceGrpc.getByPassAbTestingMethod) == null) {
          // The string "ByPassAbTesting" passed here, not the Java method name, becomes the wire
          // path.
          UserServiceGrpc.getByPassAbTestingMethod = getByPassAbTestingMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.ByPassAbTestingRequest, com.dalnoren.UserServiceProto.ByPassAbTestingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ByPassAbTesting"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ByPassAbTestingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.ByPassAbTestingResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ByPassAbTesting descriptor.
    return getByPassAbTestingMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/SetProfileTag". The descriptor is cached
   * after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SetProfileTagRequest,
      com.dalnoren.UserServiceProto.SetProfileTagResponse> getSetProfileTagMethod;

  /**
   * Provides the SetProfileTag descriptor, built once and cached.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetProfileTag",
      requestType = com.dalnoren.UserServiceProto.SetProfileTagRequest.class,
      responseType = com.dalnoren.UserServiceProto.SetProfileTagResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SetProfileTagRequest,
      com.dalnoren.UserServiceProto.SetProfileTagResponse> getSetProfileTagMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SetProfileTagRequest, com.dalnoren.UserServiceProto.SetProfileTagResponse> getSetProfileTagMethod;
    // The volatile read makes repeat lookups cost no locking.
    if ((getSetProfileTagMethod = UserServiceGrpc.getSetProfileTagMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSetProfileTagMethod = UserServiceGrpc.getSetProfileTagMethod) == null) {
          // Builds "com.dalnoren.UserService/SetProfileTag" with the SetProfileTag marshallers.
          UserServiceGrpc.getSetProfileTagMethod = getSetProfileTagMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.SetProfileTagRequest, com.dalnoren.UserServiceProto.SetProfileTagResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetProfileTag"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.SetProfileTagRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.SetProfileTagResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single SetProfileTag descriptor.
    return getSetProfileTagMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/EnteringOctopus". The descriptor is cached
   * after first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.EnteringOctopusRequest,
      com.dalnoren.UserServiceProto.EnteringOctopusResponse> getEnteringOctopusMethod;

  /**
   * Creates the EnteringOctopus descriptor on first use, pairing EnteringOctopusRequest with
   * EnteringOctopusResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "EnteringOctopus",
      requestType = com.dalnoren.UserServiceProto.EnteringOctopusRequest.class,
      responseType = com.dalnoren.UserServiceProto.EnteringOctopusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.EnteringOctopusRequest,
      com.dalnoren.UserServiceProto.EnteringOctopusResponse> getEnteringOctopusMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.EnteringOctopusRequest, com.dalnoren.UserServiceProto.EnteringOctopusResponse> getEnteringOctopusMethod;
    // Returns straight away when the EnteringOctopus field is already set.
    if ((getEnteringOctopusMethod = UserServiceGrpc.getEnteringOctopusMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getEnteringOctopusMethod = UserServiceGrpc.getEnteringOctopusMethod) == null) {
          // Its full name is "com.dalnoren.UserService/EnteringOctopus".
          UserServiceGrpc.getEnteringOctopusMethod = getEnteringOctopusMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.EnteringOctopusRequest, com.dalnoren.UserServiceProto.EnteringOctopusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "EnteringOctopus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.EnteringOctopusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.EnteringOctopusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached EnteringOctopus descriptor.
    return getEnteringOctopusMethod;
  }

  /**
   * Declared with FollowUnfollowTopicRequest and FollowUnfollowTopicResponse, which UnfollowTopic
   * also uses, so this descriptor differs from that one only in its full method name.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest,
      com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> getFollowTopicMethod;

  /**
   * Lazily builds the FollowTopic descriptor. Since its types match UnfollowTopic's, passing the
   * wrong descriptor compiles and runs without error, and only the server-side routing would
   * differ.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "FollowTopic",
      requestType = com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.class,
      responseType = com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest,
      com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> getFollowTopicMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest, com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> getFollowTopicMethod;
    // Lock-free path once FollowTopic has a descriptor.
    if ((getFollowTopicMethod = UserServiceGrpc.getFollowTopicMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getFollowTopicMethod = UserServiceGrpc.getFollowTopicMethod) == null) {
          // generateFullMethodName(SERVICE_NAME, "FollowTopic") yields
          // "com.dalnoren.UserService/FollowTopic".
          UserServiceGrpc.getFollowTopicMethod = getFollowTopicMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest, com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "FollowTopic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the FollowTopic descriptor.
    return getFollowTopicMethod;
  }

  /**
   * This is the same message pair as FollowTopic, sent under the name
   * "com.dalnoren.UserService/UnfollowTopic". Only that name decides whether the topic is
   * followed or unfollowed.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest,
      com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> getUnfollowTopicMethod;

  /**
   * Builds the UnfollowTopic descriptor once and then caches it; its getter follows the same
   * double-checked scheme as FollowTopic's, but over a separate field.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnfollowTopic",
      requestType = com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.class,
      responseType = com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest,
      com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> getUnfollowTopicMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest, com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> getUnfollowTopicMethod;
    // Reads the volatile UnfollowTopic field without locking.
    if ((getUnfollowTopicMethod = UserServiceGrpc.getUnfollowTopicMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnfollowTopicMethod = UserServiceGrpc.getUnfollowTopicMethod) == null) {
          // Uses the shared FollowUnfollowTopic marshallers under the path
          // "com.dalnoren.UserService/UnfollowTopic".
          UserServiceGrpc.getUnfollowTopicMethod = getUnfollowTopicMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest, com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnfollowTopic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single UnfollowTopic descriptor.
    return getUnfollowTopicMethod;
  }

  /**
   * The wire name is "com.dalnoren.UserService/SyncFollowTopics". It has its own message
   * types, unlike FollowTopic and UnfollowTopic.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SyncFollowTopicsRequest,
      com.dalnoren.UserServiceProto.SyncFollowTopicsResponse> getSyncFollowTopicsMethod;

  /**
   * Lazily creates the SyncFollowTopics descriptor, the last of the 23 method descriptors.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SyncFollowTopics",
      requestType = com.dalnoren.UserServiceProto.SyncFollowTopicsRequest.class,
      responseType = com.dalnoren.UserServiceProto.SyncFollowTopicsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SyncFollowTopicsRequest,
      com.dalnoren.UserServiceProto.SyncFollowTopicsResponse> getSyncFollowTopicsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.UserServiceProto.SyncFollowTopicsRequest, com.dalnoren.UserServiceProto.SyncFollowTopicsResponse> getSyncFollowTopicsMethod;
    // Returns without locking after the first SyncFollowTopics build.
    if ((getSyncFollowTopicsMethod = UserServiceGrpc.getSyncFollowTopicsMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSyncFollowTopicsMethod = UserServiceGrpc.getSyncFollowTopicsMethod) == null) {
          // Builds "com.dalnoren.UserService/SyncFollowTopics" with SyncFollowTopicsRequest and
          // SyncFollowTopicsResponse marshallers.
          UserServiceGrpc.getSyncFollowTopicsMethod = getSyncFollowTopicsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.UserServiceProto.SyncFollowTopicsRequest, com.dalnoren.UserServiceProto.SyncFollowTopicsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SyncFollowTopics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.SyncFollowTopicsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.UserServiceProto.SyncFollowTopicsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached SyncFollowTopics descriptor.
    return getSyncFollowTopicsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets the generic AbstractStub code create a UserServiceStub
    // through its private constructor.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceStub>() {
        @java.lang.Override
        public UserServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Called by AbstractStub with the channel and the call options to use for this stub.
          return new UserServiceStub(channel, callOptions);
        }
      };
    // The resulting stub starts with default CallOptions. Deadlines, executors or credentials are
    // added later through the stub's with... methods, each of which returns a new stub.
    return UserServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, but it produces the blocking stub whose calls throw the
    // checked StatusException.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingV2Stub>() {
        @java.lang.Override
        public UserServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // Returns a UserServiceBlockingV2Stub bound to the channel with default call options.
    return UserServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub whose calls throw the unchecked StatusRuntimeException
    // instead.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub>() {
        @java.lang.Override
        public UserServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a UserServiceBlockingStub with default call options.
    return UserServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the stub whose calls return ListenableFuture values.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub>() {
        @java.lang.Override
        public UserServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a UserServiceFutureStub with default call options.
    return UserServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per RPC, each answering with an error until it is
   * overridden. MethodHandlers casts the decoded request and the observer to the types named here,
   * so each parameter type must match its descriptor's request and response classes.
   */
  public interface AsyncService {

    default void deleteUser(com.dalnoren.UserServiceProto.DeleteUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.DeleteUserResponse> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call with status UNIMPLEMENTED, naming the DeleteUser
      // full method, so a client gets an error rather than waiting for a reply that never comes.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserMethod(), responseObserver);
    }

    default void banUser(com.dalnoren.UserServiceProto.BanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.BanUserResponse> responseObserver) {
      // The default ignores the request argument and uses only the observer to send the
      // UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBanUserMethod(), responseObserver);
    }

    default void unbanUser(com.dalnoren.UserServiceProto.UnbanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UnbanUserResponse> responseObserver) {
      // Passes getUnbanUserMethod so the error text names the UnbanUser path.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnbanUserMethod(), responseObserver);
    }

    default void shadowBanUser(com.dalnoren.UserServiceProto.ShadowBanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ShadowBanUserResponse> responseObserver) {
      // An implementation that overrides shadowBanUser must finish the observer with either onNext
      // and onCompleted or onError, because nothing else ends the call.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowBanUserMethod(), responseObserver);
    }

    default void unShadowBanUser(com.dalnoren.UserServiceProto.ShadowUnbanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UnShadowBanUserResponse> responseObserver) {
      // Uses the UnShadowBanUser descriptor, whose request type is ShadowUnbanUserRequest.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnShadowBanUserMethod(), responseObserver);
    }

    default void createUser(com.dalnoren.UserServiceProto.CreateUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.CreateUserResponse> responseObserver) {
      // Reports UNIMPLEMENTED under the lowercase "createUser" path.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateUserMethod(), responseObserver);
    }

    default void createProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UpdateProfileResponse> responseObserver) {
      // Shares its parameter types with updateProfile, so the server tells the two calls apart
      // only by which descriptor was bound to which handler id.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateProfileMethod(), responseObserver);
    }

    default void updateProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UpdateProfileResponse> responseObserver) {
      // Unimplemented default for the UpdateProfile path.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateProfileMethod(), responseObserver);
    }

    default void getPublicProfile(com.dalnoren.UserServiceProto.GetPublicProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetPublicProfileResponse> responseObserver) {
      // Default reply for GetPublicProfile when it has no override.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPublicProfileMethod(), responseObserver);
    }

    default void getPrivateProfile(com.dalnoren.UserServiceProto.GetPrivateProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetPrivateProfileResponse> responseObserver) {
      // Default reply for GetPrivateProfile when it has no override.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPrivateProfileMethod(), responseObserver);
    }

    default void deleteMyProfile(com.dalnoren.UserServiceProto.DeleteMyProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.DeleteMyProfileResponse> responseObserver) {
      // Leaves DeleteMyProfile unimplemented unless a subclass overrides it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteMyProfileMethod(), responseObserver);
    }

    default void reportUser(com.dalnoren.UserServiceProto.ReportUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ReportUserResponse> responseObserver) {
      // Sends UNIMPLEMENTED for ReportUser.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportUserMethod(), responseObserver);
    }

    default void blockUser(com.dalnoren.UserServiceProto.BlockUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.BlockUserResponse> responseObserver) {
      // Sends UNIMPLEMENTED for BlockUser.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBlockUserMethod(), responseObserver);
    }

    default void searchUser(com.dalnoren.UserServiceProto.SearchUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SearchUserResponse> responseObserver) {
      // Sends UNIMPLEMENTED for SearchUser.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSearchUserMethod(), responseObserver);
    }

    default void getJwtFromClientSignedToken(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse> responseObserver) {
      // Unimplemented default for GetJwtFromClientSignedToken.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetJwtFromClientSignedTokenMethod(), responseObserver);
    }

    default void getGuestJwt(com.dalnoren.UserServiceProto.GetGuestJwtRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetGuestJwtResponse> responseObserver) {
      // Unimplemented default for GetGuestJwt.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGuestJwtMethod(), responseObserver);
    }

    default void canAccessCommunity(com.dalnoren.UserServiceProto.CanAccessCommunityRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.CanAccessCommunityResponse> responseObserver) {
      // Unimplemented default for CanAccessCommunity.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCanAccessCommunityMethod(), responseObserver);
    }

    default void byPassAbTesting(com.dalnoren.UserServiceProto.ByPassAbTestingRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ByPassAbTestingResponse> responseObserver) {
      // Unimplemented default for ByPassAbTesting.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getByPassAbTestingMethod(), responseObserver);
    }

    default void setProfileTag(com.dalnoren.UserServiceProto.SetProfileTagRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SetProfileTagResponse> responseObserver) {
      // Unimplemented default for SetProfileTag.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetProfileTagMethod(), responseObserver);
    }

    default void enteringOctopus(com.dalnoren.UserServiceProto.EnteringOctopusRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.EnteringOctopusResponse> responseObserver) {
      // Unimplemented default for EnteringOctopus.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEnteringOctopusMethod(), responseObserver);
    }

    default void followTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      // Takes the same types as unfollowTopic; the descriptor passed to the unimplemented helper
      // is what sets the name in the error.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFollowTopicMethod(), responseObserver);
    }

    default void unfollowTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      // Unimplemented default for UnfollowTopic.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnfollowTopicMethod(), responseObserver);
    }

    default void syncFollowTopics(com.dalnoren.UserServiceProto.SyncFollowTopicsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SyncFollowTopicsResponse> responseObserver) {
      // Unimplemented default for SyncFollowTopics, the last RPC in the interface.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSyncFollowTopicsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service UserService.
   */
  public static abstract class UserServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change how it is registered. It passes this to the static
     * bindService, which wraps every RPC, overridden or not, so calls reach whichever default
     * methods the subclass has replaced.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UserServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserService.
   */
  public static final class UserServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UserServiceStub> {
    /**
     * Private, so instances come only from newStub or from build when a with... call derives a
     * copy.
     */
    private UserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build each time a with... method needs a derived stub, so a stub with a
     * deadline is a new UserServiceStub on the same channel.
     */
    @java.lang.Override
    protected UserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall with this stub's options, sends the one request and half-closes. The
     * observer later gets one onNext followed by onCompleted, or one onError, and the method
     * returns before any reply arrives.
     */
    public void deleteUser(com.dalnoren.UserServiceProto.DeleteUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.DeleteUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void banUser(com.dalnoren.UserServiceProto.BanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.BanUserResponse> responseObserver) {
      // A fresh ClientCall is created for every banUser invocation; calls are not reused.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void unbanUser(com.dalnoren.UserServiceProto.UnbanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UnbanUserResponse> responseObserver) {
      // Callbacks for unbanUser run on the executor from the channel or the call options, not on
      // the calling thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnbanUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void shadowBanUser(com.dalnoren.UserServiceProto.ShadowBanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ShadowBanUserResponse> responseObserver) {
      // Starts the ShadowBanUser call asynchronously.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void unShadowBanUser(com.dalnoren.UserServiceProto.ShadowUnbanUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UnShadowBanUserResponse> responseObserver) {
      // Sends a ShadowUnbanUserRequest and receives an UnShadowBanUserResponse through the
      // observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnShadowBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void createUser(com.dalnoren.UserServiceProto.CreateUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.CreateUserResponse> responseObserver) {
      // Targets the lowercase "createUser" path on the server.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void createProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UpdateProfileResponse> responseObserver) {
      // Calls CreateProfile with an UpdateProfileRequest; the descriptor alone chooses the server
      // method.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UpdateProfileResponse> responseObserver) {
      // Calls UpdateProfile with the same request type as createProfile.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPublicProfile(com.dalnoren.UserServiceProto.GetPublicProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetPublicProfileResponse> responseObserver) {
      // Async GetPublicProfile call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPublicProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPrivateProfile(com.dalnoren.UserServiceProto.GetPrivateProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetPrivateProfileResponse> responseObserver) {
      // Async GetPrivateProfile call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPrivateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteMyProfile(com.dalnoren.UserServiceProto.DeleteMyProfileRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.DeleteMyProfileResponse> responseObserver) {
      // Async DeleteMyProfile call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMyProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportUser(com.dalnoren.UserServiceProto.ReportUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ReportUserResponse> responseObserver) {
      // Async ReportUser call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void blockUser(com.dalnoren.UserServiceProto.BlockUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.BlockUserResponse> responseObserver) {
      // Async BlockUser call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBlockUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void searchUser(com.dalnoren.UserServiceProto.SearchUserRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SearchUserResponse> responseObserver) {
      // Async SearchUser call; the whole result arrives in one onNext.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void getJwtFromClientSignedToken(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse> responseObserver) {
      // Async GetJwtFromClientSignedToken call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJwtFromClientSignedTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGuestJwt(com.dalnoren.UserServiceProto.GetGuestJwtRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetGuestJwtResponse> responseObserver) {
      // Async GetGuestJwt call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGuestJwtMethod(), getCallOptions()), request, responseObserver);
    }

    public void canAccessCommunity(com.dalnoren.UserServiceProto.CanAccessCommunityRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.CanAccessCommunityResponse> responseObserver) {
      // Async CanAccessCommunity call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCanAccessCommunityMethod(), getCallOptions()), request, responseObserver);
    }

    public void byPassAbTesting(com.dalnoren.UserServiceProto.ByPassAbTestingRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ByPassAbTestingResponse> responseObserver) {
      // Async call on the "ByPassAbTesting" path.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getByPassAbTestingMethod(), getCallOptions()), request, responseObserver);
    }

    public void setProfileTag(com.dalnoren.UserServiceProto.SetProfileTagRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SetProfileTagResponse> responseObserver) {
      // Async SetProfileTag call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetProfileTagMethod(), getCallOptions()), request, responseObserver);
    }

    public void enteringOctopus(com.dalnoren.UserServiceProto.EnteringOctopusRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.EnteringOctopusResponse> responseObserver) {
      // Async EnteringOctopus call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnteringOctopusMethod(), getCallOptions()), request, responseObserver);
    }

    public void followTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      // Sends the request on the FollowTopic path.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFollowTopicMethod(), getCallOptions()), request, responseObserver);
    }

    public void unfollowTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      // Sends the same request type on the UnfollowTopic path.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnfollowTopicMethod(), getCallOptions()), request, responseObserver);
    }

    public void syncFollowTopics(com.dalnoren.UserServiceProto.SyncFollowTopicsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SyncFollowTopicsResponse> responseObserver) {
      // Async SyncFollowTopics call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSyncFollowTopicsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingV2Stub> {
    /**
     * Private constructor, reached through newBlockingV2Stub or build.
     */
    private UserServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with... methods derive new UserServiceBlockingV2Stub copies that keep this stub's type.
     */
    @java.lang.Override
    protected UserServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks until the response arrives, and on failure throws the checked StatusException, so
     * callers must catch or declare it, unlike the UserServiceBlockingStub version.
     */
    public com.dalnoren.UserServiceProto.DeleteUserResponse deleteUser(com.dalnoren.UserServiceProto.DeleteUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.BanUserResponse banUser(com.dalnoren.UserServiceProto.BanUserRequest request) throws io.grpc.StatusException {
      // Blocks the calling thread for the whole BanUser round trip; a deadline in the call options
      // is what bounds the wait.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getBanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UnbanUserResponse unbanUser(com.dalnoren.UserServiceProto.UnbanUserRequest request) throws io.grpc.StatusException {
      // Blocking UnbanUser call that throws StatusException on a non-OK status.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnbanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.ShadowBanUserResponse shadowBanUser(com.dalnoren.UserServiceProto.ShadowBanUserRequest request) throws io.grpc.StatusException {
      // Blocking ShadowBanUser call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowBanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UnShadowBanUserResponse unShadowBanUser(com.dalnoren.UserServiceProto.ShadowUnbanUserRequest request) throws io.grpc.StatusException {
      // Blocking UnShadowBanUser call taking a ShadowUnbanUserRequest.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnShadowBanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.CreateUserResponse createUser(com.dalnoren.UserServiceProto.CreateUserRequest request) throws io.grpc.StatusException {
      // Blocking call on the "createUser" path.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UpdateProfileResponse createProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request) throws io.grpc.StatusException {
      // Blocking CreateProfile call returning an UpdateProfileResponse.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UpdateProfileResponse updateProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request) throws io.grpc.StatusException {
      // Blocking UpdateProfile call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUpdateProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetPublicProfileResponse getPublicProfile(com.dalnoren.UserServiceProto.GetPublicProfileRequest request) throws io.grpc.StatusException {
      // Blocking GetPublicProfile call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetPublicProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetPrivateProfileResponse getPrivateProfile(com.dalnoren.UserServiceProto.GetPrivateProfileRequest request) throws io.grpc.StatusException {
      // Blocking GetPrivateProfile call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetPrivateProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.DeleteMyProfileResponse deleteMyProfile(com.dalnoren.UserServiceProto.DeleteMyProfileRequest request) throws io.grpc.StatusException {
      // Blocking DeleteMyProfile call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteMyProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.ReportUserResponse reportUser(com.dalnoren.UserServiceProto.ReportUserRequest request) throws io.grpc.StatusException {
      // Blocking ReportUser call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getReportUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.BlockUserResponse blockUser(com.dalnoren.UserServiceProto.BlockUserRequest request) throws io.grpc.StatusException {
      // Blocking BlockUser call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getBlockUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.SearchUserResponse searchUser(com.dalnoren.UserServiceProto.SearchUserRequest request) throws io.grpc.StatusException {
      // Blocking SearchUser call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSearchUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse getJwtFromClientSignedToken(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest request) throws io.grpc.StatusException {
      // Blocking GetJwtFromClientSignedToken call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetJwtFromClientSignedTokenMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetGuestJwtResponse getGuestJwt(com.dalnoren.UserServiceProto.GetGuestJwtRequest request) throws io.grpc.StatusException {
      // Blocking GetGuestJwt call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetGuestJwtMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.CanAccessCommunityResponse canAccessCommunity(com.dalnoren.UserServiceProto.CanAccessCommunityRequest request) throws io.grpc.StatusException {
      // Blocking CanAccessCommunity call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCanAccessCommunityMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.ByPassAbTestingResponse byPassAbTesting(com.dalnoren.UserServiceProto.ByPassAbTestingRequest request) throws io.grpc.StatusException {
      // Blocking ByPassAbTesting call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getByPassAbTestingMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.SetProfileTagResponse setProfileTag(com.dalnoren.UserServiceProto.SetProfileTagRequest request) throws io.grpc.StatusException {
      // Blocking SetProfileTag call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSetProfileTagMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.EnteringOctopusResponse enteringOctopus(com.dalnoren.UserServiceProto.EnteringOctopusRequest request) throws io.grpc.StatusException {
      // Blocking EnteringOctopus call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getEnteringOctopusMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse followTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request) throws io.grpc.StatusException {
      // Blocking FollowTopic call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getFollowTopicMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse unfollowTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request) throws io.grpc.StatusException {
      // Blocking UnfollowTopic call with the same types as followTopic.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnfollowTopicMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.SyncFollowTopicsResponse syncFollowTopics(com.dalnoren.UserServiceProto.SyncFollowTopicsRequest request) throws io.grpc.StatusException {
      // Blocking SyncFollowTopics call.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSyncFollowTopicsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingStub> {
    /**
     * Private constructor, reached through newBlockingStub or build.
     */
    private UserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new UserServiceBlockingStub so derived stubs keep this type.
     */
    @java.lang.Override
    protected UserServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall waits for the single reply and throws the unchecked StatusRuntimeException
     * if the call fails, so the compiler does not force callers to handle errors.
     */
    public com.dalnoren.UserServiceProto.DeleteUserResponse deleteUser(com.dalnoren.UserServiceProto.DeleteUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.BanUserResponse banUser(com.dalnoren.UserServiceProto.BanUserRequest request) {
      // Blocking BanUser call with runtime exceptions on failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UnbanUserResponse unbanUser(com.dalnoren.UserServiceProto.UnbanUserRequest request) {
      // Blocking UnbanUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnbanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.ShadowBanUserResponse shadowBanUser(com.dalnoren.UserServiceProto.ShadowBanUserRequest request) {
      // Blocking ShadowBanUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowBanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UnShadowBanUserResponse unShadowBanUser(com.dalnoren.UserServiceProto.ShadowUnbanUserRequest request) {
      // Blocking UnShadowBanUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnShadowBanUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.CreateUserResponse createUser(com.dalnoren.UserServiceProto.CreateUserRequest request) {
      // Blocking createUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UpdateProfileResponse createProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request) {
      // Blocking CreateProfile call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.UpdateProfileResponse updateProfile(com.dalnoren.UserServiceProto.UpdateProfileRequest request) {
      // Blocking UpdateProfile call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetPublicProfileResponse getPublicProfile(com.dalnoren.UserServiceProto.GetPublicProfileRequest request) {
      // Blocking GetPublicProfile call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPublicProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetPrivateProfileResponse getPrivateProfile(com.dalnoren.UserServiceProto.GetPrivateProfileRequest request) {
      // Blocking GetPrivateProfile call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPrivateProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.DeleteMyProfileResponse deleteMyProfile(com.dalnoren.UserServiceProto.DeleteMyProfileRequest request) {
      // Blocking DeleteMyProfile call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMyProfileMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.ReportUserResponse reportUser(com.dalnoren.UserServiceProto.ReportUserRequest request) {
      // Blocking ReportUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.BlockUserResponse blockUser(com.dalnoren.UserServiceProto.BlockUserRequest request) {
      // Blocking BlockUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBlockUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.SearchUserResponse searchUser(com.dalnoren.UserServiceProto.SearchUserRequest request) {
      // Blocking SearchUser call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSearchUserMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse getJwtFromClientSignedToken(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest request) {
      // Blocking GetJwtFromClientSignedToken call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJwtFromClientSignedTokenMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.GetGuestJwtResponse getGuestJwt(com.dalnoren.UserServiceProto.GetGuestJwtRequest request) {
      // Blocking GetGuestJwt call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetGuestJwtMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.CanAccessCommunityResponse canAccessCommunity(com.dalnoren.UserServiceProto.CanAccessCommunityRequest request) {
      // Blocking CanAccessCommunity call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCanAccessCommunityMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.ByPassAbTestingResponse byPassAbTesting(com.dalnoren.UserServiceProto.ByPassAbTestingRequest request) {
      // Blocking ByPassAbTesting call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getByPassAbTestingMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.SetProfileTagResponse setProfileTag(com.dalnoren.UserServiceProto.SetProfileTagRequest request) {
      // Blocking SetProfileTag call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetProfileTagMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.EnteringOctopusResponse enteringOctopus(com.dalnoren.UserServiceProto.EnteringOctopusRequest request) {
      // Blocking EnteringOctopus call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEnteringOctopusMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse followTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request) {
      // Blocking FollowTopic call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFollowTopicMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse unfollowTopic(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request) {
      // Blocking UnfollowTopic call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnfollowTopicMethod(), getCallOptions(), request);
    }

    public com.dalnoren.UserServiceProto.SyncFollowTopicsResponse syncFollowTopics(com.dalnoren.UserServiceProto.SyncFollowTopicsRequest request) {
      // Blocking SyncFollowTopics call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSyncFollowTopicsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UserService.
   */
  public static final class UserServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UserServiceFutureStub> {
    /**
     * Private constructor, reached through newFutureStub or build.
     */
    private UserServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps derived stubs typed as UserServiceFutureStub.
     */
    @java.lang.Override
    protected UserServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture that completes with the response or fails with the
     * call's status; cancelling the future cancels the RPC.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.DeleteUserResponse> deleteUser(
        com.dalnoren.UserServiceProto.DeleteUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.BanUserResponse> banUser(
        com.dalnoren.UserServiceProto.BanUserRequest request) {
      // A new call is started for each banUser invocation, and the future is its only handle.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.UnbanUserResponse> unbanUser(
        com.dalnoren.UserServiceProto.UnbanUserRequest request) {
      // Future-based UnbanUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnbanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.ShadowBanUserResponse> shadowBanUser(
        com.dalnoren.UserServiceProto.ShadowBanUserRequest request) {
      // Future-based ShadowBanUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowBanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.UnShadowBanUserResponse> unShadowBanUser(
        com.dalnoren.UserServiceProto.ShadowUnbanUserRequest request) {
      // Future-based UnShadowBanUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnShadowBanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.CreateUserResponse> createUser(
        com.dalnoren.UserServiceProto.CreateUserRequest request) {
      // Future-based createUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.UpdateProfileResponse> createProfile(
        com.dalnoren.UserServiceProto.UpdateProfileRequest request) {
      // Future-based CreateProfile call returning UpdateProfileResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.UpdateProfileResponse> updateProfile(
        com.dalnoren.UserServiceProto.UpdateProfileRequest request) {
      // Future-based UpdateProfile call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.GetPublicProfileResponse> getPublicProfile(
        com.dalnoren.UserServiceProto.GetPublicProfileRequest request) {
      // Future-based GetPublicProfile call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPublicProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.GetPrivateProfileResponse> getPrivateProfile(
        com.dalnoren.UserServiceProto.GetPrivateProfileRequest request) {
      // Future-based GetPrivateProfile call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPrivateProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.DeleteMyProfileResponse> deleteMyProfile(
        com.dalnoren.UserServiceProto.DeleteMyProfileRequest request) {
      // Future-based DeleteMyProfile call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMyProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.ReportUserResponse> reportUser(
        com.dalnoren.UserServiceProto.ReportUserRequest request) {
      // Future-based ReportUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.BlockUserResponse> blockUser(
        com.dalnoren.UserServiceProto.BlockUserRequest request) {
      // Future-based BlockUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBlockUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.SearchUserResponse> searchUser(
        com.dalnoren.UserServiceProto.SearchUserRequest request) {
      // Future-based SearchUser call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSearchUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse> getJwtFromClientSignedToken(
        com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest request) {
      // Future-based GetJwtFromClientSignedToken call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJwtFromClientSignedTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.GetGuestJwtResponse> getGuestJwt(
        com.dalnoren.UserServiceProto.GetGuestJwtRequest request) {
      // Future-based GetGuestJwt call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGuestJwtMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.CanAccessCommunityResponse> canAccessCommunity(
        com.dalnoren.UserServiceProto.CanAccessCommunityRequest request) {
      // Future-based CanAccessCommunity call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCanAccessCommunityMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.ByPassAbTestingResponse> byPassAbTesting(
        com.dalnoren.UserServiceProto.ByPassAbTestingRequest request) {
      // Future-based ByPassAbTesting call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getByPassAbTestingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.SetProfileTagResponse> setProfileTag(
        com.dalnoren.UserServiceProto.SetProfileTagRequest request) {
      // Future-based SetProfileTag call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetProfileTagMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.EnteringOctopusResponse> enteringOctopus(
        com.dalnoren.UserServiceProto.EnteringOctopusRequest request) {
      // Future-based EnteringOctopus call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnteringOctopusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> followTopic(
        com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request) {
      // Future-based FollowTopic call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFollowTopicMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse> unfollowTopic(
        com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest request) {
      // Future-based UnfollowTopic call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnfollowTopicMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.UserServiceProto.SyncFollowTopicsResponse> syncFollowTopics(
        com.dalnoren.UserServiceProto.SyncFollowTopicsRequest request) {
      // Future-based SyncFollowTopics call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSyncFollowTopicsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the case in MethodHandlers.invoke and are paired with descriptors in
   * bindService. Each must be unique, and the id given to a descriptor must name the case for that
   * RPC; a mismatch between different message types casts the request to the wrong class and
   * throws ClassCastException at call time.
   */
  private static final int METHODID_DELETE_USER = 0;
  private static final int METHODID_BAN_USER = 1;
  private static final int METHODID_UNBAN_USER = 2;
  private static final int METHODID_SHADOW_BAN_USER = 3;
  private static final int METHODID_UN_SHADOW_BAN_USER = 4;
  private static final int METHODID_CREATE_USER = 5;
  /**
   * CREATE_PROFILE (6) and UPDATE_PROFILE (7) share message types, so swapping them in bindService
   * would not fail any cast but would run the other service method.
   */
  private static final int METHODID_CREATE_PROFILE = 6;
  private static final int METHODID_UPDATE_PROFILE = 7;
  private static final int METHODID_GET_PUBLIC_PROFILE = 8;
  private static final int METHODID_GET_PRIVATE_PROFILE = 9;
  private static final int METHODID_DELETE_MY_PROFILE = 10;
  private static final int METHODID_REPORT_USER = 11;
  private static final int METHODID_BLOCK_USER = 12;
  private static final int METHODID_SEARCH_USER = 13;
  private static final int METHODID_GET_JWT_FROM_CLIENT_SIGNED_TOKEN = 14;
  private static final int METHODID_GET_GUEST_JWT = 15;
  private static final int METHODID_CAN_ACCESS_COMMUNITY = 16;
  private static final int METHODID_BY_PASS_AB_TESTING = 17;
  private static final int METHODID_SET_PROFILE_TAG = 18;
  private static final int METHODID_ENTERING_OCTOPUS = 19;
  /**
   * FOLLOW_TOPIC (20) and UNFOLLOW_TOPIC (21) also share types, so a swap here is equally silent.
   */
  private static final int METHODID_FOLLOW_TOPIC = 20;
  private static final int METHODID_UNFOLLOW_TOPIC = 21;
  /**
   * With 23 RPCs the ids run from 0 to 22. A new RPC needs the next id, a case in invoke and an
   * addMethod entry in bindService.
   */
  private static final int METHODID_SYNC_FOLLOW_TOPICS = 22;

  /**
   * One instance is created per RPC binding. It implements all four handler interfaces so that a
   * single class can serve any call type, and the stored methodId picks the target method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation passed to bindService; all 23 handlers from one bindService call share
     * it.
     */
    private final AsyncService serviceImpl;
    /**
     * Set once in the constructor and compared by each invoke switch.
     */
    private final int methodId;

    /**
     * Package-private and used only by bindService, which passes one of the METHODID constants.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // A switch over constant ints; the cases must be compile-time constants, which is why the
      // ids are static final.
      switch (methodId) {
        case METHODID_DELETE_USER:
          // Forwards to the implementation's deleteUser; whatever it sends to the observer becomes
          // the call's outcome.
          serviceImpl.deleteUser((com.dalnoren.UserServiceProto.DeleteUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.DeleteUserResponse>) responseObserver);
          // Each case breaks so that only one service method runs per request.
          break;
        case METHODID_BAN_USER:
          serviceImpl.banUser((com.dalnoren.UserServiceProto.BanUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.BanUserResponse>) responseObserver);
          break;
        case METHODID_UNBAN_USER:
          serviceImpl.unbanUser((com.dalnoren.UserServiceProto.UnbanUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UnbanUserResponse>) responseObserver);
          break;
        case METHODID_SHADOW_BAN_USER:
          serviceImpl.shadowBanUser((com.dalnoren.UserServiceProto.ShadowBanUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ShadowBanUserResponse>) responseObserver);
          break;
        case METHODID_UN_SHADOW_BAN_USER:
          serviceImpl.unShadowBanUser((com.dalnoren.UserServiceProto.ShadowUnbanUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UnShadowBanUserResponse>) responseObserver);
          break;
        case METHODID_CREATE_USER:
          serviceImpl.createUser((com.dalnoren.UserServiceProto.CreateUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.CreateUserResponse>) responseObserver);
          break;
        case METHODID_CREATE_PROFILE:
          // CreateProfile and UpdateProfile both cast to UpdateProfileRequest, so only the case
          // label decides which of the two methods runs.
          serviceImpl.createProfile((com.dalnoren.UserServiceProto.UpdateProfileRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UpdateProfileResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PROFILE:
          serviceImpl.updateProfile((com.dalnoren.UserServiceProto.UpdateProfileRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.UpdateProfileResponse>) responseObserver);
          break;
        case METHODID_GET_PUBLIC_PROFILE:
          serviceImpl.getPublicProfile((com.dalnoren.UserServiceProto.GetPublicProfileRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetPublicProfileResponse>) responseObserver);
          break;
        case METHODID_GET_PRIVATE_PROFILE:
          serviceImpl.getPrivateProfile((com.dalnoren.UserServiceProto.GetPrivateProfileRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetPrivateProfileResponse>) responseObserver);
          break;
        case METHODID_DELETE_MY_PROFILE:
          serviceImpl.deleteMyProfile((com.dalnoren.UserServiceProto.DeleteMyProfileRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.DeleteMyProfileResponse>) responseObserver);
          break;
        case METHODID_REPORT_USER:
          serviceImpl.reportUser((com.dalnoren.UserServiceProto.ReportUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ReportUserResponse>) responseObserver);
          break;
        case METHODID_BLOCK_USER:
          serviceImpl.blockUser((com.dalnoren.UserServiceProto.BlockUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.BlockUserResponse>) responseObserver);
          break;
        case METHODID_SEARCH_USER:
          serviceImpl.searchUser((com.dalnoren.UserServiceProto.SearchUserRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SearchUserResponse>) responseObserver);
          break;
        case METHODID_GET_JWT_FROM_CLIENT_SIGNED_TOKEN:
          serviceImpl.getJwtFromClientSignedToken((com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse>) responseObserver);
          break;
        case METHODID_GET_GUEST_JWT:
          serviceImpl.getGuestJwt((com.dalnoren.UserServiceProto.GetGuestJwtRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.GetGuestJwtResponse>) responseObserver);
          break;
        case METHODID_CAN_ACCESS_COMMUNITY:
          serviceImpl.canAccessCommunity((com.dalnoren.UserServiceProto.CanAccessCommunityRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.CanAccessCommunityResponse>) responseObserver);
          break;
        case METHODID_BY_PASS_AB_TESTING:
          serviceImpl.byPassAbTesting((com.dalnoren.UserServiceProto.ByPassAbTestingRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.ByPassAbTestingResponse>) responseObserver);
          break;
        case METHODID_SET_PROFILE_TAG:
          serviceImpl.setProfileTag((com.dalnoren.UserServiceProto.SetProfileTagRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SetProfileTagResponse>) responseObserver);
          break;
        case METHODID_ENTERING_OCTOPUS:
          serviceImpl.enteringOctopus((com.dalnoren.UserServiceProto.EnteringOctopusRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.EnteringOctopusResponse>) responseObserver);
          break;
        case METHODID_FOLLOW_TOPIC:
          // FollowTopic and the next case cast to the same classes; the id alone separates
          // followTopic from unfollowTopic.
          serviceImpl.followTopic((com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse>) responseObserver);
          break;
        case METHODID_UNFOLLOW_TOPIC:
          serviceImpl.unfollowTopic((com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse>) responseObserver);
          break;
        case METHODID_SYNC_FOLLOW_TOPICS:
          serviceImpl.syncFollowTopics((com.dalnoren.UserServiceProto.SyncFollowTopicsRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.UserServiceProto.SyncFollowTopicsResponse>) responseObserver);
          break;
        default:
          // Reached only when methodId matches no case, which the constants passed in bindService
          // never produce; the call fails loudly instead of being dropped.
          throw new AssertionError();
      }
    }

    /**
     * Form used for client-streaming and bidirectional calls. No RPC here has those types, so the
     * switch has no case and any call ends in AssertionError; bindService passes these handlers
     * only to asyncUnaryCall.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition from getServiceDescriptor and adds each descriptor with a unary
   * handler carrying its id. At build, the definition requires a bound method for every descriptor
   * entry, each being the same instance; that is why every getter returns one cached object, and
   * why leaving an RPC out here fails when the service is bound rather than per request.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Calling getServiceDescriptor first also builds every method descriptor if none exist yet.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(getDeleteUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_USER)))
        .addMethod(getBanUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_BAN_USER)))
        .addMethod(getUnbanUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UNBAN_USER)))
        .addMethod(getShadowBanUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SHADOW_BAN_USER)))
        .addMethod(getUnShadowBanUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UN_SHADOW_BAN_USER)))
        .addMethod(getCreateUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_CREATE_USER)))
        .addMethod(getCreateProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_CREATE_PROFILE)))
        .addMethod(getUpdateProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UPDATE_PROFILE)))
        .addMethod(getGetPublicProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_PUBLIC_PROFILE)))
        .addMethod(getGetPrivateProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_PRIVATE_PROFILE)))
        .addMethod(getDeleteMyProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_MY_PROFILE)))
        .addMethod(getReportUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_REPORT_USER)))
        .addMethod(getBlockUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_BLOCK_USER)))
        .addMethod(getSearchUserMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SEARCH_USER)))
        .addMethod(getGetJwtFromClientSignedTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_JWT_FROM_CLIENT_SIGNED_TOKEN)))
        .addMethod(getGetGuestJwtMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_GUEST_JWT)))
        .addMethod(getCanAccessCommunityMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_CAN_ACCESS_COMMUNITY)))
        .addMethod(getByPassAbTestingMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_BY_PASS_AB_TESTING)))
        .addMethod(getSetProfileTagMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SET_PROFILE_TAG)))
        .addMethod(getEnteringOctopusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_ENTERING_OCTOPUS)))
        .addMethod(getFollowTopicMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_FOLLOW_TOPIC)))
        .addMethod(getUnfollowTopicMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UNFOLLOW_TOPIC)))
        .addMethod(getSyncFollowTopicsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SYNC_FOLLOW_TOPICS)))
        .build();
  }

  /**
   * Cached ServiceDescriptor listing all 23 methods; it stays null until getServiceDescriptor
   * first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Gives the service name and its method list, used by bindService and by any code that inspects
   * the service.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into result, so the usual path costs one read and no lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Uses the same class lock as the method getters; their nested synchronized blocks re-enter
      // it, which Java allows for the thread that holds it.
      synchronized (UserServiceGrpc.class) {
        // Reloads the field under the lock in case another thread finished the build first.
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor's constructor checks that each method's service name equals
          // SERVICE_NAME and that no full name repeats, so a wrong prefix or a duplicated RPC name
          // throws here.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getDeleteUserMethod())
              .addMethod(getBanUserMethod())
              .addMethod(getUnbanUserMethod())
              .addMethod(getShadowBanUserMethod())
              .addMethod(getUnShadowBanUserMethod())
              .addMethod(getCreateUserMethod())
              .addMethod(getCreateProfileMethod())
              .addMethod(getUpdateProfileMethod())
              .addMethod(getGetPublicProfileMethod())
              .addMethod(getGetPrivateProfileMethod())
              .addMethod(getDeleteMyProfileMethod())
              .addMethod(getReportUserMethod())
              .addMethod(getBlockUserMethod())
              .addMethod(getSearchUserMethod())
              .addMethod(getGetJwtFromClientSignedTokenMethod())
              .addMethod(getGetGuestJwtMethod())
              .addMethod(getCanAccessCommunityMethod())
              .addMethod(getByPassAbTestingMethod())
              .addMethod(getSetProfileTagMethod())
              .addMethod(getEnteringOctopusMethod())
              .addMethod(getFollowTopicMethod())
              .addMethod(getUnfollowTopicMethod())
              .addMethod(getSyncFollowTopicsMethod())
              .build();
        }
      }
    }
    // Returns the cached ServiceDescriptor, or the one this thread has just built.
    return result;
  }
}
