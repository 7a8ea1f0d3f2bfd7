/*
 * Defines the client and server plumbing for a unary RPC service named
 * com.dalnoren.MagicLinkService, which has three calls: GenerateLink, ConfirmLink and GetJWT. Each
 * call's MethodDescriptor is built lazily, once, and then shared. Four client stub flavors send
 * requests over a Channel with these descriptors. On the server, bindService wraps an AsyncService
 * in MethodHandlers keyed by integer method ids. The descriptors and the service descriptor are
 * cached in volatile static fields guarded by the class lock, so any thread may call the getters
 * in any order. Server code extends MagicLinkServiceImplBase and overrides AsyncService defaults,
 * and any call it leaves alone answers with an UNIMPLEMENTED status.
 */
package com.dalnoren;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class MagicLinkServiceGrpc {

  /**
   * The class holds only static members and nested types, so the private constructor keeps anyone
   * from creating an instance.
   */
  private MagicLinkServiceGrpc() {}

  /**
   * Every full method name below is built as this value plus "/" plus the call name, and the
   * service descriptor carries it too. Changing it renames every method on the wire, so clients
   * and servers built from different values would not find each other's calls.
   */
  public static final java.lang.String SERVICE_NAME = "com.dalnoren.MagicLinkService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest,
      com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> getGenerateLinkMethod;

  /**
   * Lazily builds and caches the GenerateLink descriptor so that every stub and the server share
   * one instance. Its full method name is SERVICE_NAME plus "/GenerateLink", giving
   * "com.dalnoren.MagicLinkService/GenerateLink".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest,
      com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> getGenerateLinkMethod() {
    // Reads the volatile field once into a local, so the fast path costs a single volatile read
    // and returns exactly the value it checked.
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest, com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> getGenerateLinkMethod;
    // First check without the lock: once the descriptor exists, callers never contend for the
    // class monitor.
    if ((getGenerateLinkMethod = MagicLinkServiceGrpc.getGenerateLinkMethod) == null) {
      // Locks on the class object, the same monitor used by the other descriptor getters and
      // getServiceDescriptor, so all lazy initialisation in this class is serialised.
      synchronized (MagicLinkServiceGrpc.class) {
        // Rechecks under the lock because another thread may have built the descriptor while this
        // one waited. Without the recheck, two different descriptor instances could be handed out.
        if ((getGenerateLinkMethod = MagicLinkServiceGrpc.getGenerateLinkMethod) == null) {
          // Writes the field and the local in one go. The volatile write publishes the fully built
          // descriptor to other threads. The marshallers use protobuf-lite parsing and
          // serialisation, based on each message's default instance.
          MagicLinkServiceGrpc.getGenerateLinkMethod = getGenerateLinkMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest, com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GenerateLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGenerateLinkMethod;
  }

  /**
   * Cache for the ConfirmLink descriptor; it stays null until the first call to its getter, and
   * the getter's lock and volatile write publish it.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest,
      com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> getConfirmLinkMethod;

  /**
   * Uses the same double-checked pattern as getGenerateLinkMethod, and yields the unary descriptor
   * named "com.dalnoren.MagicLinkService/ConfirmLink" with ConfirmLinkRequest and
   * ConfirmLinkResponse marshallers.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest,
      com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> getConfirmLinkMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest, com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> getConfirmLinkMethod;
    if ((getConfirmLinkMethod = MagicLinkServiceGrpc.getConfirmLinkMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getConfirmLinkMethod = MagicLinkServiceGrpc.getConfirmLinkMethod) == null) {
          MagicLinkServiceGrpc.getConfirmLinkMethod = getConfirmLinkMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest, com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ConfirmLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfirmLinkMethod;
  }

  /**
   * Cache for the GetJWT descriptor. The wire method is named GetJWT, but its request and response
   * types are IsAuthenticatedRequest and IsAuthenticatedResponse.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest,
      com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getGetJWTMethod;

  /**
   * Yields the unary descriptor "com.dalnoren.MagicLinkService/GetJWT" through the same lazy,
   * locked construction as the other two getters.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest,
      com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getGetJWTMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest, com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getGetJWTMethod;
    if ((getGetJWTMethod = MagicLinkServiceGrpc.getGetJWTMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getGetJWTMethod = MagicLinkServiceGrpc.getGetJWTMethod) == null) {
          MagicLinkServiceGrpc.getGetJWTMethod = getGetJWTMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest, com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetJWT"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetJWTMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MagicLinkServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default call options. Later copies made through
    // withDeadline or similar go through the stub's build method instead.
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceStub>() {
        @java.lang.Override
        public MagicLinkServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceStub(channel, callOptions);
        }
      };
    // Returns a stub bound to the given channel; the stub itself keeps no per-call state, so one
    // instance can serve many concurrent calls.
    return MagicLinkServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static MagicLinkServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, but it produces the stub whose methods throw the checked
    // StatusException.
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingV2Stub>() {
        @java.lang.Override
        public MagicLinkServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return MagicLinkServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MagicLinkServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the older blocking stub, whose failures surface as unchecked
    // StatusRuntimeException rather than a checked exception.
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingStub>() {
        @java.lang.Override
        public MagicLinkServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceBlockingStub(channel, callOptions);
        }
      };
    return MagicLinkServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MagicLinkServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the stub whose calls return a ListenableFuture instead of blocking or taking an
    // observer.
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceFutureStub>() {
        @java.lang.Override
        public MagicLinkServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceFutureStub(channel, callOptions);
        }
      };
    return MagicLinkServiceFutureStub.newStub(factory, channel);
  }

  /**
   * This is the server-side contract that bindService dispatches into. Each method receives the
   * decoded request and must finish the observer exactly once, either with onNext followed by
   * onCompleted, or with onError.
   */
  public interface AsyncService {

    default void generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> responseObserver) {
      // The default completes the call with an UNIMPLEMENTED status for this method, so a server
      // that skips an override still answers instead of hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGenerateLinkMethod(), responseObserver);
    }

    default void confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfirmLinkMethod(), responseObserver);
    }

    default void getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetJWTMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MagicLinkService.
   */
  public static abstract class MagicLinkServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so a subclass cannot change how its methods are registered; it delegates to
     * the static bindService, which is also usable with a plain AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return MagicLinkServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MagicLinkServiceStub> {
    /**
     * Private, so instances come only from the static factory or from build when call options
     * change.
     */
    private MagicLinkServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods call build to create a copy that carries the updated channel or
     * call options; the original stub stays unchanged.
     */
    @java.lang.Override
    protected MagicLinkServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceStub(channel, callOptions);
    }

    public void generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> responseObserver) {
      // Starts the call and returns at once. The response or the failing status arrives later on
      // the observer, on a gRPC callback thread rather than the caller's.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGenerateLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJWTMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<MagicLinkServiceBlockingV2Stub> {
    /**
     * Only the factory and build create this stub.
     */
    private MagicLinkServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MagicLinkServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceBlockingV2Stub(channel, callOptions);
    }

    public com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request) throws io.grpc.StatusException {
      // Blocks the calling thread until the single response arrives. A non-OK status is thrown as
      // StatusException, which callers have to handle.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGenerateLinkMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking behaviour as generateLink, using the ConfirmLink descriptor and the stub's
     * current call options, such as a deadline.
     */
    public com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getConfirmLinkMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the GetJWT response, which is an IsAuthenticatedResponse; a failure is thrown as
     * StatusException.
     */
    public com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetJWTMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MagicLinkServiceBlockingStub> {
    /**
     * Only the factory and build create this stub.
     */
    private MagicLinkServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MagicLinkServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceBlockingStub(channel, callOptions);
    }

    public com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request) {
      // Blocks until the response arrives. A non-OK status is thrown as an unchecked
      // StatusRuntimeException, so the compiler does not force callers to catch it.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGenerateLinkMethod(), getCallOptions(), request);
    }

    public com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request) {
      // Blocking ConfirmLink call with the same unchecked failure behaviour.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getConfirmLinkMethod(), getCallOptions(), request);
    }

    public com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request) {
      // Blocking GetJWT call with the same unchecked failure behaviour.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJWTMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MagicLinkServiceFutureStub> {
    /**
     * Only the factory and build create this stub.
     */
    private MagicLinkServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MagicLinkServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> generateLink(
        com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request) {
      // Creates the call and returns a future. The future completes with the response, or fails
      // with a StatusRuntimeException carrying the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGenerateLinkMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> confirmLink(
        com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request) {
      // Future-based ConfirmLink call; cancelling the returned future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmLinkMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getJWT(
        com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request) {
      // Future-based GetJWT call that resolves to an IsAuthenticatedResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJWTMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each registered handler in bindService to its case in MethodHandlers.invoke.
   * Each id must be unique and must appear in both places, or dispatch hits the AssertionError.
   */
  private static final int METHODID_GENERATE_LINK = 0;
  private static final int METHODID_CONFIRM_LINK = 1;
  private static final int METHODID_GET_JWT = 2;

  /**
   * A single handler class serves every call, chosen by methodId. It implements all four
   * ServerCalls interfaces, but bindService only registers it through asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the id given at construction. The unchecked casts match because bindService
      // pairs each id with the descriptor whose message types it casts to.
      switch (methodId) {
        case METHODID_GENERATE_LINK:
          serviceImpl.generateLink((com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse>) responseObserver);
          break;
        case METHODID_CONFIRM_LINK:
          serviceImpl.confirmLink((com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse>) responseObserver);
          break;
        case METHODID_GET_JWT:
          serviceImpl.getJWT((com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that has no case here, such as a new constant added without a
          // matching branch.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This entry point serves streaming calls. No streaming method is registered, and its switch
      // has only a default branch, so it throws for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition from getServiceDescriptor and attaches a unary handler for each
   * of the three descriptors. Pass the result to a server builder's addService; each incoming call
   * is routed by full method name to its MethodHandlers.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGenerateLinkMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest,
              com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse>(
                service, METHODID_GENERATE_LINK)))
        .addMethod(
          getConfirmLinkMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest,
              com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse>(
                service, METHODID_CONFIRM_LINK)))
        .addMethod(
          getGetJWTMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest,
              com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse>(
                service, METHODID_GET_JWT)))
        .build();
  }

  /**
   * Cache for the service descriptor; getServiceDescriptor fills it lazily under the class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. It calls those getters while
   * holding the class monitor, which is fine because Java monitors are reentrant, so the nested
   * locking on the same object cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGenerateLinkMethod())
              .addMethod(getConfirmLinkMethod())
              .addMethod(getGetJWTMethod())
              .build();
        }
      }
    }
    // Returns the local rather than rereading the volatile field, so the caller gets the instance
    // this call checked or built.
    return result;
  }
}
