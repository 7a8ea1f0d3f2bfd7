/*
 * Connects callers and implementers of the thirty unary calls of the OctoObjectService gRPC
 * service. Each call has a method descriptor that is built on first request and then cached in a
 * volatile static field under the class lock, so one instance serves every stub and the server
 * binding. Clients wrap a Channel in one of four stub kinds, and each stub method opens a call on
 * that channel with the matching descriptor. Servers implement AsyncService, and bindService pairs
 * each descriptor with a MethodHandlers object whose integer id selects the service method to run.
 * No call order is required, because every getter builds whatever it still lacks.
 */
package com.dalnoren;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types. The stubs, the server interface and the handler
 * class all fetch their descriptors through the static getters here, so a change to one getter
 * reaches every client kind and the server binding together.
 */
public final class OctoObjectServiceGrpc {

  /**
   * Private, so no instance can ever be created; nothing in the class reads instance state, and
   * every entry point is static or lives in a nested type.
   */
  private OctoObjectServiceGrpc() {}

  /**
   * Prefix of every full method name built below, and the name handed to the ServiceDescriptor.
   * Client and server must agree on it exactly, case included: a server bound under one value
   * answers UNIMPLEMENTED to a client built with another, because the joined path then matches no
   * registered method.
   */
  public static final java.lang.String SERVICE_NAME = "com.dalnoren.OctoObjectService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetRequest,
      com.dalnoren.OctoObjectServiceProto.GetResponse> getGetMethod;

  /**
   * Returns the shared descriptor for Get. Its full name is SERVICE_NAME, a slash and "Get",
   * giving "com.dalnoren.OctoObjectService/Get". That path is what a server matches calls
   * on, so changing SERVICE_NAME or the method string breaks calls between peers that use
   * different names. The marshallers use the protobuf lite runtime and take their parsers from
   * each message type's default instance. The method is marked for local trace sampling.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetRequest,
      com.dalnoren.OctoObjectServiceProto.GetResponse> getGetMethod() {
    // Local that shadows the static field and the method of the same name, which is why the field
    // is always written with the class qualifier below; a bare name here would mean this local.
    // Copying the field into it lets the fast path read the volatile field only once.
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetRequest, com.dalnoren.OctoObjectServiceProto.GetResponse> getGetMethod;
    // Fast path taken on every call after the first: the assignment inside the condition loads the
    // cached descriptor and tests it in one step, and no lock is taken when it is already set.
    if ((getGetMethod = OctoObjectServiceGrpc.getGetMethod) == null) {
      // Locks on the class object, which all thirty descriptor getters and getServiceDescriptor
      // share, so at most one descriptor in the whole class is being built at any moment. The
      // monitor is reentrant, which matters because getServiceDescriptor calls these getters while
      // already holding it.
      synchronized (OctoObjectServiceGrpc.class) {
        // Second check under the lock. If two threads both saw null above, the one entering second
        // finds the first one's descriptor here and skips building, so every caller receives the
        // very same instance, which bindService later depends on.
        if ((getGetMethod = OctoObjectServiceGrpc.getGetMethod) == null) {
          // One chained assignment stores the new descriptor in both the field and the local.
          // Because the field is volatile, a thread that later reads a non-null value on the fast
          // path also sees every builder setting applied, never a partly built object.
          OctoObjectServiceGrpc.getGetMethod = getGetMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetRequest, com.dalnoren.OctoObjectServiceProto.GetResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Get"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the caller gets the value that was
    // checked or built, and it is never null on any path through the method.
    return getGetMethod;
  }

  /**
   * Cache for the GetBatch descriptor; null until getGetBatchMethod first runs, then set once and
   * never reset by any code in this class.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetBatchRequest,
      com.dalnoren.OctoObjectServiceProto.GetBatchResponse> getGetBatchMethod;

  /**
   * Descriptor for GetBatch, path "com.dalnoren.OctoObjectService/GetBatch". It is built
   * once under the class lock like getGetMethod. GetBatchRequest and GetBatchResponse are used by
   * no other method here.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetBatchRequest,
      com.dalnoren.OctoObjectServiceProto.GetBatchResponse> getGetBatchMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetBatchRequest, com.dalnoren.OctoObjectServiceProto.GetBatchResponse> getGetBatchMethod;
    // Same lock-free first read as in getGetMethod; after the first successful build every later
    // call returns here without entering the synchronized block.
    if ((getGetBatchMethod = OctoObjectServiceGrpc.getGetBatchMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetBatchMethod = OctoObjectServiceGrpc.getGetBatchMethod) == null) {
          // Only the method string and the two message types differ from the build in
          // getGetMethod; the call type, the tracing flag and the kind of marshaller are identical
          // for every descriptor in this class.
          OctoObjectServiceGrpc.getGetBatchMethod = getGetBatchMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetBatchRequest, com.dalnoren.OctoObjectServiceProto.GetBatchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetBatch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetBatchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetBatchResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The returned descriptor is what the stubs pass to newCall and what bindService registers, so
    // both sides of a GetBatch call use this single object.
    return getGetBatchMethod;
  }

  /**
   * Cache for PutComment. Its request type parameter is PutRequest, which five other cache fields
   * here also use, so the field's generic type alone does not identify the operation it stands
   * for.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutCommentResponse> getPutCommentMethod;

  /**
   * Descriptor for PutComment, path "com.dalnoren.OctoObjectService/PutComment". It takes
   * PutRequest, as PutReply, PutPost, PutPollVote, PutLike and PutReaction do, so only this path
   * tells a server which operation is wanted. Copying one of these blocks with the method string
   * left unchanged would silently send calls to the wrong server method.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutCommentResponse> getPutCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutCommentResponse> getPutCommentMethod;
    if ((getPutCommentMethod = OctoObjectServiceGrpc.getPutCommentMethod) == null) {
      // Class-wide lock again: building PutComment's descriptor blocks any other thread that is
      // building a different descriptor at the same moment, a cost paid only on first use.
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutCommentMethod = OctoObjectServiceGrpc.getPutCommentMethod) == null) {
          // The literal "PutComment" passed to generateFullMethodName must match the name a server
          // registered, case included; because the request type is shared with other put calls,
          // nothing else in this builder would expose a wrong or stale string.
          OctoObjectServiceGrpc.getPutCommentMethod = getPutCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on every path, as the build either succeeds and stores the value or throws before
    // anything is returned.
    return getPutCommentMethod;
  }

  /**
   * Cache for DeleteComment; like every cache field here it is volatile, written at most once
   * under the class lock, and read without a lock thereafter.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest,
      com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse> getDeleteCommentMethod;

  /**
   * Descriptor for DeleteComment, path "com.dalnoren.OctoObjectService/DeleteComment".
   * DeleteCommentRequest and DeleteCommentResponse belong to this method alone.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest,
      com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse> getDeleteCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest, com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse> getDeleteCommentMethod;
    if ((getDeleteCommentMethod = OctoObjectServiceGrpc.getDeleteCommentMethod) == null) {
      // Only threads that found the field null reach this lock; readers after publication never
      // contend for it.
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteCommentMethod = OctoObjectServiceGrpc.getDeleteCommentMethod) == null) {
          // Builds DeleteComment with marshallers for DeleteCommentRequest and
          // DeleteCommentResponse; every outgoing request and incoming response of this call is
          // serialized and parsed through these two, on both client and server.
          OctoObjectServiceGrpc.getDeleteCommentMethod = getDeleteCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest, com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The same instance is returned to the async, blocking, blocking V2 and future stubs alike.
    return getDeleteCommentMethod;
  }

  /**
   * Cache for the ModerateComment descriptor; the stubs, the default server method and bindService
   * all fetch it through getModerateCommentMethod and never read this field directly.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest,
      com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse> getModerateCommentMethod;

  /**
   * Descriptor for ModerateComment, path "com.dalnoren.OctoObjectService/ModerateComment".
   * It is unary and cached after first use, like every other getter here.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest,
      com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse> getModerateCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest, com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse> getModerateCommentMethod;
    if ((getModerateCommentMethod = OctoObjectServiceGrpc.getModerateCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getModerateCommentMethod = OctoObjectServiceGrpc.getModerateCommentMethod) == null) {
          // The built descriptor carries no channel, deadline or other call option; those come
          // from each stub per call, which is why one shared descriptor can serve every channel in
          // the process.
          OctoObjectServiceGrpc.getModerateCommentMethod = getModerateCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest, com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ModerateComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returned without further checks, as the double read above already guarantees a built value.
    return getModerateCommentMethod;
  }

  /**
   * Cache for PutReply; typed PutRequest in and PutReplyResponse out, the response type being the
   * only type-level difference from the other put caches.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutReplyResponse> getPutReplyMethod;

  /**
   * Descriptor for PutReply, path "com.dalnoren.OctoObjectService/PutReply". The request
   * is the shared PutRequest and the response is PutReplyResponse, so the method name alone
   * separates it from PutComment and PutPost.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutReplyResponse> getPutReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutReplyResponse> getPutReplyMethod;
    if ((getPutReplyMethod = OctoObjectServiceGrpc.getPutReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutReplyMethod = OctoObjectServiceGrpc.getPutReplyMethod) == null) {
          // The response marshaller decodes PutReplyResponse, so a PutReply caller always reads
          // its reply as that type even though the request bytes it sends could equally be those
          // of a PutComment or PutPost call.
          OctoObjectServiceGrpc.getPutReplyMethod = getPutReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every later call for PutReply returns this cached object without taking the lock.
    return getPutReplyMethod;
  }

  /**
   * Cache for DeleteReply; stays null if the first build attempt throws, so a later call simply
   * tries again.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest,
      com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse> getDeleteReplyMethod;

  /**
   * Descriptor for DeleteReply, path "com.dalnoren.OctoObjectService/DeleteReply". Its
   * request and response types are used by no other method.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest,
      com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse> getDeleteReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest, com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse> getDeleteReplyMethod;
    if ((getDeleteReplyMethod = OctoObjectServiceGrpc.getDeleteReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteReplyMethod = OctoObjectServiceGrpc.getDeleteReplyMethod) == null) {
          // If the builder throws here, nothing is stored, the synchronized block releases the
          // lock as the exception leaves it, and the next call to this getter starts the build
          // afresh.
          OctoObjectServiceGrpc.getDeleteReplyMethod = getDeleteReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest, com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Callers may compare descriptors by identity, since each getter hands out exactly one
    // instance once it has been built.
    return getDeleteReplyMethod;
  }

  /**
   * Cache for ModerateReply; written once under the class lock like the others.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest,
      com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse> getModerateReplyMethod;

  /**
   * Descriptor for ModerateReply, path "com.dalnoren.OctoObjectService/ModerateReply". It
   * is built at most once across all threads.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest,
      com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse> getModerateReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest, com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse> getModerateReplyMethod;
    if ((getModerateReplyMethod = OctoObjectServiceGrpc.getModerateReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getModerateReplyMethod = OctoObjectServiceGrpc.getModerateReplyMethod) == null) {
          // Building touches only static defaults and constants, so it has no dependency on any
          // other descriptor and the getters may run in any order.
          OctoObjectServiceGrpc.getModerateReplyMethod = getModerateReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest, com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ModerateReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or freshly built ModerateReply descriptor.
    return getModerateReplyMethod;
  }

  /**
   * Cache for PutPost; PutRequest in, PutPostResponse out.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutPostResponse> getPutPostMethod;

  /**
   * Descriptor for PutPost, path "com.dalnoren.OctoObjectService/PutPost". It takes the
   * shared PutRequest and returns PutPostResponse.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutPostResponse> getPutPostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutPostResponse> getPutPostMethod;
    if ((getPutPostMethod = OctoObjectServiceGrpc.getPutPostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutPostMethod = OctoObjectServiceGrpc.getPutPostMethod) == null) {
          // The method string here is the only thing on the wire that distinguishes a PutPost
          // request from PutComment, PutReply, PutPollVote, PutLike or PutReaction, all of which
          // send a PutRequest.
          OctoObjectServiceGrpc.getPutPostMethod = getPutPostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutPostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutPost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutPostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Shared by every PutPost call in the process once set.
    return getPutPostMethod;
  }

  /**
   * Cache for PutPollVote; shares the PutRequest request type with five other calls.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse> getPutPollVoteMethod;

  /**
   * Descriptor for PutPollVote, path "com.dalnoren.OctoObjectService/PutPollVote". It
   * takes the shared PutRequest, so on the wire it is told apart from the other put calls only by
   * this path.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse> getPutPollVoteMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse> getPutPollVoteMethod;
    if ((getPutPollVoteMethod = OctoObjectServiceGrpc.getPutPollVoteMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutPollVoteMethod = OctoObjectServiceGrpc.getPutPollVoteMethod) == null) {
          // Same construction as every other descriptor; the response marshaller uses
          // PutPollVoteResponse's default instance to obtain the parser for replies.
          OctoObjectServiceGrpc.getPutPollVoteMethod = getPutPollVoteMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutPollVote"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single PutPollVote descriptor.
    return getPutPollVoteMethod;
  }

  /**
   * Cache for GetTopics, whose request and response types are used by no other call here.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetTopicsRequest,
      com.dalnoren.OctoObjectServiceProto.GetTopicsResponse> getGetTopicsMethod;

  /**
   * Descriptor for GetTopics, path "com.dalnoren.OctoObjectService/GetTopics". It is
   * unary: one GetTopicsRequest in and one GetTopicsResponse out.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetTopicsRequest,
      com.dalnoren.OctoObjectServiceProto.GetTopicsResponse> getGetTopicsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetTopicsRequest, com.dalnoren.OctoObjectServiceProto.GetTopicsResponse> getGetTopicsMethod;
    if ((getGetTopicsMethod = OctoObjectServiceGrpc.getGetTopicsMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetTopicsMethod = OctoObjectServiceGrpc.getGetTopicsMethod) == null) {
          // Marked UNARY like every descriptor in this class, so the client stubs start it with
          // the unary helpers and bindService wraps its handler with asyncUnaryCall.
          OctoObjectServiceGrpc.getGetTopicsMethod = getGetTopicsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetTopicsRequest, com.dalnoren.OctoObjectServiceProto.GetTopicsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTopics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetTopicsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetTopicsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetTopics descriptor for stubs and server binding alike.
    return getGetTopicsMethod;
  }

  /**
   * Cache for UpdatePost; set on first call to getUpdatePostMethod.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UpdatePostRequest,
      com.dalnoren.OctoObjectServiceProto.UpdatePostResponse> getUpdatePostMethod;

  /**
   * Descriptor for UpdatePost, path "com.dalnoren.OctoObjectService/UpdatePost". Unlike
   * PutPost, it has its own UpdatePostRequest type.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UpdatePostRequest,
      com.dalnoren.OctoObjectServiceProto.UpdatePostResponse> getUpdatePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UpdatePostRequest, com.dalnoren.OctoObjectServiceProto.UpdatePostResponse> getUpdatePostMethod;
    if ((getUpdatePostMethod = OctoObjectServiceGrpc.getUpdatePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUpdatePostMethod = OctoObjectServiceGrpc.getUpdatePostMethod) == null) {
          // Builds UpdatePost with its dedicated UpdatePostRequest and UpdatePostResponse
          // marshallers; changing either type here without changing the stubs and AsyncService
          // signatures would not compile, which keeps the three in step.
          OctoObjectServiceGrpc.getUpdatePostMethod = getUpdatePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.UpdatePostRequest, com.dalnoren.OctoObjectServiceProto.UpdatePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdatePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the UpdatePost descriptor.
    return getUpdatePostMethod;
  }

  /**
   * Cache for DeletePost; null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeletePostRequest,
      com.dalnoren.OctoObjectServiceProto.DeletePostResponse> getDeletePostMethod;

  /**
   * Descriptor for DeletePost, path "com.dalnoren.OctoObjectService/DeletePost".
   * DeletePostRequest and DeletePostResponse are specific to this method.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeletePostRequest,
      com.dalnoren.OctoObjectServiceProto.DeletePostResponse> getDeletePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.DeletePostRequest, com.dalnoren.OctoObjectServiceProto.DeletePostResponse> getDeletePostMethod;
    if ((getDeletePostMethod = OctoObjectServiceGrpc.getDeletePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeletePostMethod = OctoObjectServiceGrpc.getDeletePostMethod) == null) {
          // Under the lock and after the second null check, so this builder runs at most once for
          // DeletePost no matter how many threads arrive together.
          OctoObjectServiceGrpc.getDeletePostMethod = getDeletePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.DeletePostRequest, com.dalnoren.OctoObjectServiceProto.DeletePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeletePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.DeletePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.DeletePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the DeletePost descriptor.
    return getDeletePostMethod;
  }

  /**
   * Cache for ModeratePost; read by getModeratePostMethod only.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModeratePostRequest,
      com.dalnoren.OctoObjectServiceProto.ModeratePostResponse> getModeratePostMethod;

  /**
   * Descriptor for ModeratePost, path "com.dalnoren.OctoObjectService/ModeratePost". It is
   * cached in a volatile field and built under the class lock.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModeratePostRequest,
      com.dalnoren.OctoObjectServiceProto.ModeratePostResponse> getModeratePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ModeratePostRequest, com.dalnoren.OctoObjectServiceProto.ModeratePostResponse> getModeratePostMethod;
    if ((getModeratePostMethod = OctoObjectServiceGrpc.getModeratePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getModeratePostMethod = OctoObjectServiceGrpc.getModeratePostMethod) == null) {
          // The tracing flag is set to true here as in every other builder, so all thirty calls
          // are treated alike for local trace sampling.
          OctoObjectServiceGrpc.getModeratePostMethod = getModeratePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ModeratePostRequest, com.dalnoren.OctoObjectServiceProto.ModeratePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ModeratePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ModeratePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ModeratePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ModeratePost descriptor.
    return getModeratePostMethod;
  }

  /**
   * Cache for ShadowbanPost, the first of the six shadowban and unshadowban descriptors, each held
   * in its own field.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse> getShadowbanPostMethod;

  /**
   * Descriptor for ShadowbanPost, path "com.dalnoren.OctoObjectService/ShadowbanPost".
   * Each of the six shadowban and unshadowban methods has its own request and response types.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse> getShadowbanPostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest, com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse> getShadowbanPostMethod;
    if ((getShadowbanPostMethod = OctoObjectServiceGrpc.getShadowbanPostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getShadowbanPostMethod = OctoObjectServiceGrpc.getShadowbanPostMethod) == null) {
          // Builds ShadowbanPost; its own request type means a ShadowbanPostRequest cannot be
          // passed by mistake to any other shadowban call at compile time.
          OctoObjectServiceGrpc.getShadowbanPostMethod = getShadowbanPostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest, com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShadowbanPost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ShadowbanPost descriptor.
    return getShadowbanPostMethod;
  }

  /**
   * Cache for ShadowbanComment.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse> getShadowbanCommentMethod;

  /**
   * Descriptor for ShadowbanComment, path
   * "com.dalnoren.OctoObjectService/ShadowbanComment".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse> getShadowbanCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse> getShadowbanCommentMethod;
    if ((getShadowbanCommentMethod = OctoObjectServiceGrpc.getShadowbanCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getShadowbanCommentMethod = OctoObjectServiceGrpc.getShadowbanCommentMethod) == null) {
          // Same builder settings as ShadowbanPost apart from the method string and the
          // ShadowbanComment message types.
          OctoObjectServiceGrpc.getShadowbanCommentMethod = getShadowbanCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShadowbanComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ShadowbanComment descriptor.
    return getShadowbanCommentMethod;
  }

  /**
   * Cache for ShadowbanReply.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse> getShadowbanReplyMethod;

  /**
   * Descriptor for ShadowbanReply, path "com.dalnoren.OctoObjectService/ShadowbanReply".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse> getShadowbanReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse> getShadowbanReplyMethod;
    if ((getShadowbanReplyMethod = OctoObjectServiceGrpc.getShadowbanReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getShadowbanReplyMethod = OctoObjectServiceGrpc.getShadowbanReplyMethod) == null) {
          // Built once, then shared by the stubs and by the METHODID_SHADOWBAN_REPLY handler
          // registration in bindService.
          OctoObjectServiceGrpc.getShadowbanReplyMethod = getShadowbanReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShadowbanReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ShadowbanReply descriptor.
    return getShadowbanReplyMethod;
  }

  /**
   * Cache for UnshadowbanPost, kept apart from the ShadowbanPost cache because the two calls have
   * distinct names and message types.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse> getUnshadowbanPostMethod;

  /**
   * Descriptor for UnshadowbanPost, path "com.dalnoren.OctoObjectService/UnshadowbanPost".
   * It is a separate method from ShadowbanPost, not a flag on it.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest,
      com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse> getUnshadowbanPostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest, com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse> getUnshadowbanPostMethod;
    if ((getUnshadowbanPostMethod = OctoObjectServiceGrpc.getUnshadowbanPostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUnshadowbanPostMethod = OctoObjectServiceGrpc.getUnshadowbanPostMethod) == null) {
          // The string "UnshadowbanPost" yields a path distinct from "ShadowbanPost", so the
          // server routes the two calls to different handlers with ids 17 and 14.
          OctoObjectServiceGrpc.getUnshadowbanPostMethod = getUnshadowbanPostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest, com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnshadowbanPost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the UnshadowbanPost descriptor.
    return getUnshadowbanPostMethod;
  }

  /**
   * Cache for UnshadowbanComment.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse> getUnshadowbanCommentMethod;

  /**
   * Descriptor for UnshadowbanComment, path
   * "com.dalnoren.OctoObjectService/UnshadowbanComment".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest,
      com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse> getUnshadowbanCommentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse> getUnshadowbanCommentMethod;
    if ((getUnshadowbanCommentMethod = OctoObjectServiceGrpc.getUnshadowbanCommentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUnshadowbanCommentMethod = OctoObjectServiceGrpc.getUnshadowbanCommentMethod) == null) {
          // Builds UnshadowbanComment with its own request and response marshallers.
          OctoObjectServiceGrpc.getUnshadowbanCommentMethod = getUnshadowbanCommentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest, com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnshadowbanComment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the UnshadowbanComment descriptor.
    return getUnshadowbanCommentMethod;
  }

  /**
   * Cache for UnshadowbanReply, the last of the six shadowban-related fields.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse> getUnshadowbanReplyMethod;

  /**
   * Descriptor for UnshadowbanReply, path
   * "com.dalnoren.OctoObjectService/UnshadowbanReply".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest,
      com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse> getUnshadowbanReplyMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse> getUnshadowbanReplyMethod;
    if ((getUnshadowbanReplyMethod = OctoObjectServiceGrpc.getUnshadowbanReplyMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getUnshadowbanReplyMethod = OctoObjectServiceGrpc.getUnshadowbanReplyMethod) == null) {
          // Same pattern; the server matches this descriptor's path to the handler registered with
          // METHODID_UNSHADOWBAN_REPLY, id 19.
          OctoObjectServiceGrpc.getUnshadowbanReplyMethod = getUnshadowbanReplyMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest, com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnshadowbanReply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the UnshadowbanReply descriptor.
    return getUnshadowbanReplyMethod;
  }

  /**
   * Cache for ReportContent.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ReportContentRequest,
      com.dalnoren.OctoObjectServiceProto.ReportContentResponse> getReportContentMethod;

  /**
   * Descriptor for ReportContent, path "com.dalnoren.OctoObjectService/ReportContent". A
   * single method covers every kind of content; no per-type variant is declared.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ReportContentRequest,
      com.dalnoren.OctoObjectServiceProto.ReportContentResponse> getReportContentMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.ReportContentRequest, com.dalnoren.OctoObjectServiceProto.ReportContentResponse> getReportContentMethod;
    if ((getReportContentMethod = OctoObjectServiceGrpc.getReportContentMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getReportContentMethod = OctoObjectServiceGrpc.getReportContentMethod) == null) {
          // Builds ReportContent; since this is the only report call, whatever distinguishes kinds
          // of content must travel inside ReportContentRequest itself.
          OctoObjectServiceGrpc.getReportContentMethod = getReportContentMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.ReportContentRequest, com.dalnoren.OctoObjectServiceProto.ReportContentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReportContent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ReportContentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.ReportContentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ReportContent descriptor.
    return getReportContentMethod;
  }

  /**
   * Cache for GetOrCreateBridgePost; its request type is also the request type of
   * CreateBridgePost.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod;

  /**
   * Descriptor for GetOrCreateBridgePost, path
   * "com.dalnoren.OctoObjectService/GetOrCreateBridgePost". Its request type is shared
   * with CreateBridgePost and its response type with both GetBridgePost and CreateBridgePost.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest, com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod;
    if ((getGetOrCreateBridgePostMethod = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetOrCreateBridgePostMethod = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod) == null) {
          // Uses GetOrCreateBridgePostRequest and GetOrCreateBridgePostResponse marshallers, the
          // same pair that getCreateBridgePostMethod uses, so the two descriptors differ only in
          // their full method name.
          OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod = getGetOrCreateBridgePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest, com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetOrCreateBridgePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetOrCreateBridgePost descriptor.
    return getGetOrCreateBridgePostMethod;
  }

  /**
   * Cache for GetBridgePost; request type GetBridgePostRequest, response type shared with the
   * other two bridge-post calls.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetBridgePostMethod;

  /**
   * Descriptor for GetBridgePost, path "com.dalnoren.OctoObjectService/GetBridgePost". It
   * takes its own GetBridgePostRequest but returns GetOrCreateBridgePostResponse, so callers
   * handle one response type for all three bridge-post calls.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetBridgePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest, com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetBridgePostMethod;
    if ((getGetBridgePostMethod = OctoObjectServiceGrpc.getGetBridgePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetBridgePostMethod = OctoObjectServiceGrpc.getGetBridgePostMethod) == null) {
          // The response marshaller here parses GetOrCreateBridgePostResponse, the same type the
          // get-or-create and create calls return.
          OctoObjectServiceGrpc.getGetBridgePostMethod = getGetBridgePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest, com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetBridgePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetBridgePost descriptor.
    return getGetBridgePostMethod;
  }

  /**
   * Cache for CreateBridgePost; its generic type is identical to the GetOrCreateBridgePost cache
   * field above.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getCreateBridgePostMethod;

  /**
   * Descriptor for CreateBridgePost, path
   * "com.dalnoren.OctoObjectService/CreateBridgePost". Request and response types are
   * identical to GetOrCreateBridgePost, so the compiler cannot catch the two being mixed up; only
   * the method string differs.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest,
      com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getCreateBridgePostMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest, com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getCreateBridgePostMethod;
    if ((getCreateBridgePostMethod = OctoObjectServiceGrpc.getCreateBridgePostMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getCreateBridgePostMethod = OctoObjectServiceGrpc.getCreateBridgePostMethod) == null) {
          // The string "CreateBridgePost" is the only difference from the GetOrCreateBridgePost
          // build; a client stub calling the wrong getter would still compile and would reach the
          // other server method.
          OctoObjectServiceGrpc.getCreateBridgePostMethod = getCreateBridgePostMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest, com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateBridgePost"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the CreateBridgePost descriptor.
    return getCreateBridgePostMethod;
  }

  /**
   * Cache for GetOctoObjectTranslations.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest,
      com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getGetOctoObjectTranslationsMethod;

  /**
   * Descriptor for GetOctoObjectTranslations, path
   * "com.dalnoren.OctoObjectService/GetOctoObjectTranslations".
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest,
      com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getGetOctoObjectTranslationsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest, com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getGetOctoObjectTranslationsMethod;
    if ((getGetOctoObjectTranslationsMethod = OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetOctoObjectTranslationsMethod = OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod) == null) {
          // Builds GetOctoObjectTranslations with its own message types; its full name is
          // SERVICE_NAME, a slash and the method string, like every other call.
          OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod = getGetOctoObjectTranslationsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest, com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetOctoObjectTranslations"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetOctoObjectTranslations descriptor.
    return getGetOctoObjectTranslationsMethod;
  }

  /**
   * Cache for PutLike; the first of five fields whose message types come, wholly or partly, from
   * ReactionServiceProto.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.ReactionServiceProto.PutLikeResponse> getPutLikeMethod;

  /**
   * Descriptor for PutLike, path "com.dalnoren.OctoObjectService/PutLike". Although the
   * response is a ReactionServiceProto type, the path is under this service's name, so the call
   * goes to OctoObjectService. The request is the shared PutRequest.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.ReactionServiceProto.PutLikeResponse> getPutLikeMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.ReactionServiceProto.PutLikeResponse> getPutLikeMethod;
    if ((getPutLikeMethod = OctoObjectServiceGrpc.getPutLikeMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutLikeMethod = OctoObjectServiceGrpc.getPutLikeMethod) == null) {
          // Mixes marshallers from two message classes: the request from
          // OctoObjectServiceProto.PutRequest and the response from
          // ReactionServiceProto.PutLikeResponse. Both are used on each side of the call, so
          // client and server must agree on both classes.
          OctoObjectServiceGrpc.getPutLikeMethod = getPutLikeMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.ReactionServiceProto.PutLikeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutLike"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.PutLikeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the PutLike descriptor.
    return getPutLikeMethod;
  }

  /**
   * Cache for DeleteLike, with both message types from ReactionServiceProto.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.DeleteLikeRequest,
      com.dalnoren.ReactionServiceProto.DeleteLikeResponse> getDeleteLikeMethod;

  /**
   * Descriptor for DeleteLike, path "com.dalnoren.OctoObjectService/DeleteLike". Both
   * message types come from ReactionServiceProto, yet the call is still addressed to this service.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.DeleteLikeRequest,
      com.dalnoren.ReactionServiceProto.DeleteLikeResponse> getDeleteLikeMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.DeleteLikeRequest, com.dalnoren.ReactionServiceProto.DeleteLikeResponse> getDeleteLikeMethod;
    if ((getDeleteLikeMethod = OctoObjectServiceGrpc.getDeleteLikeMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteLikeMethod = OctoObjectServiceGrpc.getDeleteLikeMethod) == null) {
          // The full name still uses this class's SERVICE_NAME, so a server must bind this class's
          // service to answer DeleteLike, whatever other services it runs.
          OctoObjectServiceGrpc.getDeleteLikeMethod = getDeleteLikeMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.ReactionServiceProto.DeleteLikeRequest, com.dalnoren.ReactionServiceProto.DeleteLikeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteLike"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.DeleteLikeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.DeleteLikeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the DeleteLike descriptor.
    return getDeleteLikeMethod;
  }

  /**
   * Cache for PutReaction; PutRequest in, ReactionServiceProto.PutReactionResponse out.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.ReactionServiceProto.PutReactionResponse> getPutReactionMethod;

  /**
   * Descriptor for PutReaction, path "com.dalnoren.OctoObjectService/PutReaction". It
   * takes the shared PutRequest and returns ReactionServiceProto.PutReactionResponse.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest,
      com.dalnoren.ReactionServiceProto.PutReactionResponse> getPutReactionMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.ReactionServiceProto.PutReactionResponse> getPutReactionMethod;
    if ((getPutReactionMethod = OctoObjectServiceGrpc.getPutReactionMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getPutReactionMethod = OctoObjectServiceGrpc.getPutReactionMethod) == null) {
          // Builds PutReaction; like PutLike it sends the shared PutRequest and differs from
          // PutLike only in its method string and response type.
          OctoObjectServiceGrpc.getPutReactionMethod = getPutReactionMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.OctoObjectServiceProto.PutRequest, com.dalnoren.ReactionServiceProto.PutReactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PutReaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.OctoObjectServiceProto.PutRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.PutReactionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the PutReaction descriptor.
    return getPutReactionMethod;
  }

  /**
   * Cache for DeleteReaction, whose request type is ReactionServiceProto.DeleteRequest.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.DeleteRequest,
      com.dalnoren.ReactionServiceProto.DeleteReactionResponse> getDeleteReactionMethod;

  /**
   * Descriptor for DeleteReaction, path "com.dalnoren.OctoObjectService/DeleteReaction".
   * Its request type is ReactionServiceProto.DeleteRequest, which is a different type from
   * DeleteLikeRequest.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.DeleteRequest,
      com.dalnoren.ReactionServiceProto.DeleteReactionResponse> getDeleteReactionMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.DeleteRequest, com.dalnoren.ReactionServiceProto.DeleteReactionResponse> getDeleteReactionMethod;
    if ((getDeleteReactionMethod = OctoObjectServiceGrpc.getDeleteReactionMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getDeleteReactionMethod = OctoObjectServiceGrpc.getDeleteReactionMethod) == null) {
          // Builds DeleteReaction with the DeleteRequest and DeleteReactionResponse marshallers.
          OctoObjectServiceGrpc.getDeleteReactionMethod = getDeleteReactionMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.ReactionServiceProto.DeleteRequest, com.dalnoren.ReactionServiceProto.DeleteReactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteReaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.DeleteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.DeleteReactionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the DeleteReaction descriptor.
    return getDeleteReactionMethod;
  }

  /**
   * Cache for GetReactionsPage, the last of the thirty method descriptor fields.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.GetReactionsPageRequest,
      com.dalnoren.ReactionServiceProto.GetReactionsPageResponse> getGetReactionsPageMethod;

  /**
   * Descriptor for GetReactionsPage, path
   * "com.dalnoren.OctoObjectService/GetReactionsPage". It is unary, so each page takes its
   * own call; nothing here streams.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.GetReactionsPageRequest,
      com.dalnoren.ReactionServiceProto.GetReactionsPageResponse> getGetReactionsPageMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.ReactionServiceProto.GetReactionsPageRequest, com.dalnoren.ReactionServiceProto.GetReactionsPageResponse> getGetReactionsPageMethod;
    if ((getGetReactionsPageMethod = OctoObjectServiceGrpc.getGetReactionsPageMethod) == null) {
      synchronized (OctoObjectServiceGrpc.class) {
        if ((getGetReactionsPageMethod = OctoObjectServiceGrpc.getGetReactionsPageMethod) == null) {
          // Builds GetReactionsPage as UNARY; a caller wanting several pages issues one call per
          // page, each returning one GetReactionsPageResponse.
          OctoObjectServiceGrpc.getGetReactionsPageMethod = getGetReactionsPageMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.ReactionServiceProto.GetReactionsPageRequest, com.dalnoren.ReactionServiceProto.GetReactionsPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetReactionsPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.GetReactionsPageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.ReactionServiceProto.GetReactionsPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetReactionsPage descriptor, completing the set that getServiceDescriptor lists.
    return getGetReactionsPageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OctoObjectServiceStub newStub(io.grpc.Channel channel) {
    // Gives AbstractStub.newStub a way to construct this stub type; the stub's constructor is
    // private and can only be reached from code inside this outer class, which is where this
    // anonymous factory is defined.
    io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceStub>() {
        @java.lang.Override
        public OctoObjectServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Forwards the channel and options unchanged to the private constructor.
          return new OctoObjectServiceStub(channel, callOptions);
        }
      };
    // The new stub starts with default call options; deadlines, compression and similar settings
    // are added afterwards through the inherited with* methods, each returning a fresh stub built
    // through build.
    return OctoObjectServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OctoObjectServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Factory for the blocking V2 stub, whose call methods declare the checked StatusException.
    io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingV2Stub>() {
        @java.lang.Override
        public OctoObjectServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Forwards the channel and options to the private constructor.
          return new OctoObjectServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // Default call options again; without a deadline added later, a blocking call from this stub
    // waits as long as the server takes.
    return OctoObjectServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OctoObjectServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the older blocking stub, whose methods throw the unchecked
    // StatusRuntimeException on failure.
    io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingStub>() {
        @java.lang.Override
        public OctoObjectServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Forwards the channel and options to the private constructor.
          return new OctoObjectServiceBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub bound to the given channel with default options.
    return OctoObjectServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OctoObjectServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub, whose methods return a ListenableFuture instead of taking an
    // observer.
    io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceFutureStub>() {
        @java.lang.Override
        public OctoObjectServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Forwards the channel and options to the private constructor.
          return new OctoObjectServiceFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub bound to the given channel with default options.
    return OctoObjectServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per call. Each default answers UNIMPLEMENTED, so
   * an implementation overrides only the calls it serves and the rest fail fast at the client with
   * that status. An object implementing this interface directly, without extending
   * OctoObjectServiceImplBase, can be passed to the static bindService.
   */
  public interface AsyncService {

    /**
     * An override must end the call through responseObserver, normally with one onNext carrying a
     * GetResponse and then onCompleted, or with onError and a status; returning without either
     * leaves the client's call open until its deadline or cancellation.
     */
    default void get(com.dalnoren.OctoObjectServiceProto.GetRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetResponse> responseObserver) {
      // Ignores the request and reports Status.UNIMPLEMENTED, naming the full method, through
      // onError on the observer; the descriptor getter is called here so the status can name the
      // path.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMethod(), responseObserver);
    }

    /**
     * Default GetBatch handler; same UNIMPLEMENTED answer until overridden.
     */
    default void getBatch(com.dalnoren.OctoObjectServiceProto.GetBatchRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetBatchResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBatchMethod(), responseObserver);
    }

    /**
     * Receives a PutRequest, as five other methods here do; the argument alone cannot tell an
     * implementation which operation was asked for, only which of these methods the dispatcher
     * invoked.
     */
    default void putComment(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutCommentMethod(), responseObserver);
    }

    default void deleteComment(com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteCommentMethod(), responseObserver);
    }

    default void moderateComment(com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModerateCommentMethod(), responseObserver);
    }

    /**
     * Same PutRequest parameter as putComment, but replies go through a PutReplyResponse observer.
     */
    default void putReply(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutReplyMethod(), responseObserver);
    }

    default void deleteReply(com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteReplyMethod(), responseObserver);
    }

    default void moderateReply(com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModerateReplyMethod(), responseObserver);
    }

    default void putPost(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutPostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutPostMethod(), responseObserver);
    }

    /**
     * Poll votes also arrive as PutRequest; the response observer type PutPollVoteResponse is what
     * separates this from the other put handlers.
     */
    default void putPollVote(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutPollVoteMethod(), responseObserver);
    }

    default void getTopics(com.dalnoren.OctoObjectServiceProto.GetTopicsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetTopicsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTopicsMethod(), responseObserver);
    }

    default void updatePost(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePostMethod(), responseObserver);
    }

    default void deletePost(com.dalnoren.OctoObjectServiceProto.DeletePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeletePostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeletePostMethod(), responseObserver);
    }

    default void moderatePost(com.dalnoren.OctoObjectServiceProto.ModeratePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModeratePostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModeratePostMethod(), responseObserver);
    }

    /**
     * Shadowban and unshadowban handlers come in six separate methods, each with its own request
     * type, so an implementation overrides each one it supports.
     */
    default void shadowbanPost(com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowbanPostMethod(), responseObserver);
    }

    default void shadowbanComment(com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowbanCommentMethod(), responseObserver);
    }

    default void shadowbanReply(com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowbanReplyMethod(), responseObserver);
    }

    default void unshadowbanPost(com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnshadowbanPostMethod(), responseObserver);
    }

    default void unshadowbanComment(com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnshadowbanCommentMethod(), responseObserver);
    }

    default void unshadowbanReply(com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnshadowbanReplyMethod(), responseObserver);
    }

    /**
     * A single report handler serves every kind of content sent to the service.
     */
    default void reportContent(com.dalnoren.OctoObjectServiceProto.ReportContentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ReportContentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportContentMethod(), responseObserver);
    }

    /**
     * Returns through the GetOrCreateBridgePostResponse observer, the same response type as
     * getBridgePost and createBridgePost.
     */
    default void getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOrCreateBridgePostMethod(), responseObserver);
    }

    /**
     * Takes GetBridgePostRequest, but answers with the shared GetOrCreateBridgePostResponse.
     */
    default void getBridgePost(com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBridgePostMethod(), responseObserver);
    }

    /**
     * Signature identical to getOrCreateBridgePost apart from the name; the dispatcher picks
     * between them only by method id 21 or 23.
     */
    default void createBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateBridgePostMethod(), responseObserver);
    }

    default void getOctoObjectTranslations(com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOctoObjectTranslationsMethod(), responseObserver);
    }

    /**
     * Request type from OctoObjectServiceProto, response type from ReactionServiceProto; the call
     * still belongs to this service and arrives here.
     */
    default void putLike(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.PutLikeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutLikeMethod(), responseObserver);
    }

    /**
     * Both message types come from ReactionServiceProto.
     */
    default void deleteLike(com.dalnoren.ReactionServiceProto.DeleteLikeRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.DeleteLikeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteLikeMethod(), responseObserver);
    }

    /**
     * Sends the shared PutRequest and replies with ReactionServiceProto.PutReactionResponse.
     */
    default void putReaction(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.PutReactionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutReactionMethod(), responseObserver);
    }

    /**
     * Takes ReactionServiceProto.DeleteRequest, a different type from the DeleteLikeRequest used
     * by deleteLike.
     */
    default void deleteReaction(com.dalnoren.ReactionServiceProto.DeleteRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.DeleteReactionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteReactionMethod(), responseObserver);
    }

    /**
     * Default for GetReactionsPage, the last of the thirty handlers; like the others it reports
     * UNIMPLEMENTED until overridden.
     */
    default void getReactionsPage(com.dalnoren.ReactionServiceProto.GetReactionsPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.GetReactionsPageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetReactionsPageMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service OctoObjectService.
   */
  public static abstract class OctoObjectServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change how it is registered: the definition always comes from
     * the static bindService with this object as the service, and it covers all thirty methods
     * whether or not the subclass overrides them.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return OctoObjectServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceStub
      extends io.grpc.stub.AbstractAsyncStub<OctoObjectServiceStub> {
    /**
     * Private; instances come only from newStub or from build when call options change.
     */
    private OctoObjectServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with* methods to make a copy carrying new call options; the original
     * stub keeps its own options, so code holding it is not affected by a variant derived from it.
     */
    @java.lang.Override
    protected OctoObjectServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; the response arrives later on responseObserver as one onNext followed by
     * onCompleted, or as onError with the failure status.
     */
    public void get(com.dalnoren.OctoObjectServiceProto.GetRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetResponse> responseObserver) {
      // Creates a fresh ClientCall for each invocation from the stub's channel and current
      // options, then sends the single request on it.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBatch(com.dalnoren.OctoObjectServiceProto.GetBatchRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetBatchResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBatchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends PutRequest on the PutComment path; the same request object passed to putReply or
     * putPost would reach a different server method.
     */
    public void putComment(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutCommentMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteComment(com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteCommentMethod(), getCallOptions()), request, responseObserver);
    }

    public void moderateComment(com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModerateCommentMethod(), getCallOptions()), request, responseObserver);
    }

    public void putReply(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutReplyMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteReply(com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteReplyMethod(), getCallOptions()), request, responseObserver);
    }

    public void moderateReply(com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModerateReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts a PutPost call; completion and errors arrive on the observer, not as a return value.
     */
    public void putPost(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutPostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutPostMethod(), getCallOptions()), request, responseObserver);
    }

    public void putPollVote(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutPollVoteMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTopics(com.dalnoren.OctoObjectServiceProto.GetTopicsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetTopicsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePost(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePostMethod(), getCallOptions()), request, responseObserver);
    }

    public void deletePost(com.dalnoren.OctoObjectServiceProto.DeletePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeletePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeletePostMethod(), getCallOptions()), request, responseObserver);
    }

    public void moderatePost(com.dalnoren.OctoObjectServiceProto.ModeratePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModeratePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getModeratePostMethod(), getCallOptions()), request, responseObserver);
    }

    public void shadowbanPost(com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowbanPostMethod(), getCallOptions()), request, responseObserver);
    }

    public void shadowbanComment(com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowbanCommentMethod(), getCallOptions()), request, responseObserver);
    }

    public void shadowbanReply(com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowbanReplyMethod(), getCallOptions()), request, responseObserver);
    }

    public void unshadowbanPost(com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnshadowbanPostMethod(), getCallOptions()), request, responseObserver);
    }

    public void unshadowbanComment(com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnshadowbanCommentMethod(), getCallOptions()), request, responseObserver);
    }

    public void unshadowbanReply(com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnshadowbanReplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts a ReportContent call on the stub's channel and options.
     */
    public void reportContent(com.dalnoren.OctoObjectServiceProto.ReportContentRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ReportContentResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportContentMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrCreateBridgePostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts GetBridgePost; its observer receives the shared GetOrCreateBridgePostResponse type.
     */
    public void getBridgePost(com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBridgePostMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts CreateBridgePost; same request and response types as getOrCreateBridgePost, but a
     * different path.
     */
    public void createBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateBridgePostMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOctoObjectTranslations(com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOctoObjectTranslationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts PutLike under this service's path, with a ReactionServiceProto response on the
     * observer.
     */
    public void putLike(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.PutLikeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutLikeMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteLike(com.dalnoren.ReactionServiceProto.DeleteLikeRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.DeleteLikeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteLikeMethod(), getCallOptions()), request, responseObserver);
    }

    public void putReaction(com.dalnoren.OctoObjectServiceProto.PutRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.PutReactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPutReactionMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteReaction(com.dalnoren.ReactionServiceProto.DeleteRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.DeleteReactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteReactionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts one GetReactionsPage call; each further page needs another call.
     */
    public void getReactionsPage(com.dalnoren.ReactionServiceProto.GetReactionsPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.GetReactionsPageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetReactionsPageMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<OctoObjectServiceBlockingV2Stub> {
    /**
     * Private; blocking V2 stubs come from newBlockingV2Stub or from build.
     */
    private OctoObjectServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with* methods to produce a copy with new call options.
     */
    @java.lang.Override
    protected OctoObjectServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Waits on the calling thread for the single response. A failed call surfaces as the checked
     * StatusException declared here, so the compiler makes callers handle it; that is the
     * difference from the same method on OctoObjectServiceBlockingStub.
     */
    public com.dalnoren.OctoObjectServiceProto.GetResponse get(com.dalnoren.OctoObjectServiceProto.GetRequest request) throws io.grpc.StatusException {
      // Passes the channel, the cached descriptor, the stub's options and the request; the library
      // opens the call and waits for its outcome.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetBatchResponse getBatch(com.dalnoren.OctoObjectServiceProto.GetBatchRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetBatchMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the PutComment call finishes; a non-OK status is thrown as StatusException.
     */
    public com.dalnoren.OctoObjectServiceProto.PutCommentResponse putComment(com.dalnoren.OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse deleteComment(com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse moderateComment(com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getModerateCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.PutReplyResponse putReply(com.dalnoren.OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse deleteReply(com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse moderateReply(com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getModerateReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.PutPostResponse putPost(com.dalnoren.OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutPostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse putPollVote(com.dalnoren.OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutPollVoteMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetTopicsResponse getTopics(com.dalnoren.OctoObjectServiceProto.GetTopicsRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetTopicsMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UpdatePostResponse updatePost(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUpdatePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.DeletePostResponse deletePost(com.dalnoren.OctoObjectServiceProto.DeletePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeletePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ModeratePostResponse moderatePost(com.dalnoren.OctoObjectServiceProto.ModeratePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getModeratePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse shadowbanPost(com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowbanPostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse shadowbanComment(com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowbanCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse shadowbanReply(com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowbanReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse unshadowbanPost(com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnshadowbanPostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse unshadowbanComment(com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnshadowbanCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse unshadowbanReply(com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnshadowbanReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ReportContentResponse reportContent(com.dalnoren.OctoObjectServiceProto.ReportContentRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getReportContentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until GetOrCreateBridgePost finishes and returns its shared response type.
     */
    public com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetOrCreateBridgePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse getBridgePost(com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetBridgePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for CreateBridgePost; the returned type is the same as for getOrCreateBridgePost and
     * getBridgePost.
     */
    public com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse createBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateBridgePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse getOctoObjectTranslations(com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetOctoObjectTranslationsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for PutLike and returns a ReactionServiceProto.PutLikeResponse.
     */
    public com.dalnoren.ReactionServiceProto.PutLikeResponse putLike(com.dalnoren.OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutLikeMethod(), getCallOptions(), request);
    }

    public com.dalnoren.ReactionServiceProto.DeleteLikeResponse deleteLike(com.dalnoren.ReactionServiceProto.DeleteLikeRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteLikeMethod(), getCallOptions(), request);
    }

    public com.dalnoren.ReactionServiceProto.PutReactionResponse putReaction(com.dalnoren.OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getPutReactionMethod(), getCallOptions(), request);
    }

    public com.dalnoren.ReactionServiceProto.DeleteReactionResponse deleteReaction(com.dalnoren.ReactionServiceProto.DeleteRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteReactionMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for one GetReactionsPage result.
     */
    public com.dalnoren.ReactionServiceProto.GetReactionsPageResponse getReactionsPage(com.dalnoren.ReactionServiceProto.GetReactionsPageRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetReactionsPageMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<OctoObjectServiceBlockingStub> {
    /**
     * Private; blocking stubs come from newBlockingStub or from build.
     */
    private OctoObjectServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with* methods to produce a copy with new call options.
     */
    @java.lang.Override
    protected OctoObjectServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response or a failure; a non-OK status is thrown as the
     * unchecked StatusRuntimeException, which the signature does not declare, so callers must
     * remember to catch it.
     */
    public com.dalnoren.OctoObjectServiceProto.GetResponse get(com.dalnoren.OctoObjectServiceProto.GetRequest request) {
      // Same arguments as the V2 stub, but through blockingUnaryCall and its unchecked failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetBatchResponse getBatch(com.dalnoren.OctoObjectServiceProto.GetBatchRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBatchMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for PutComment; failures arrive as StatusRuntimeException.
     */
    public com.dalnoren.OctoObjectServiceProto.PutCommentResponse putComment(com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse deleteComment(com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse moderateComment(com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModerateCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.PutReplyResponse putReply(com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse deleteReply(com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse moderateReply(com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModerateReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.PutPostResponse putPost(com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutPostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse putPollVote(com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutPollVoteMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetTopicsResponse getTopics(com.dalnoren.OctoObjectServiceProto.GetTopicsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTopicsMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UpdatePostResponse updatePost(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.DeletePostResponse deletePost(com.dalnoren.OctoObjectServiceProto.DeletePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeletePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ModeratePostResponse moderatePost(com.dalnoren.OctoObjectServiceProto.ModeratePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModeratePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse shadowbanPost(com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowbanPostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse shadowbanComment(com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowbanCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse shadowbanReply(com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowbanReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse unshadowbanPost(com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnshadowbanPostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse unshadowbanComment(com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnshadowbanCommentMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse unshadowbanReply(com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnshadowbanReplyMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.ReportContentResponse reportContent(com.dalnoren.OctoObjectServiceProto.ReportContentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportContentMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for GetOrCreateBridgePost.
     */
    public com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse getOrCreateBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrCreateBridgePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse getBridgePost(com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBridgePostMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for CreateBridgePost; same request and response types as getOrCreateBridgePost above.
     */
    public com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse createBridgePost(com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateBridgePostMethod(), getCallOptions(), request);
    }

    public com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse getOctoObjectTranslations(com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOctoObjectTranslationsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for PutLike and returns a ReactionServiceProto.PutLikeResponse.
     */
    public com.dalnoren.ReactionServiceProto.PutLikeResponse putLike(com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutLikeMethod(), getCallOptions(), request);
    }

    public com.dalnoren.ReactionServiceProto.DeleteLikeResponse deleteLike(com.dalnoren.ReactionServiceProto.DeleteLikeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteLikeMethod(), getCallOptions(), request);
    }

    public com.dalnoren.ReactionServiceProto.PutReactionResponse putReaction(com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPutReactionMethod(), getCallOptions(), request);
    }

    public com.dalnoren.ReactionServiceProto.DeleteReactionResponse deleteReaction(com.dalnoren.ReactionServiceProto.DeleteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteReactionMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for one GetReactionsPage result.
     */
    public com.dalnoren.ReactionServiceProto.GetReactionsPageResponse getReactionsPage(com.dalnoren.ReactionServiceProto.GetReactionsPageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetReactionsPageMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service OctoObjectService.
   */
  public static final class OctoObjectServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<OctoObjectServiceFutureStub> {
    /**
     * Private; future stubs come from newFutureStub or from build.
     */
    private OctoObjectServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with* methods to produce a copy with new call options.
     */
    @java.lang.Override
    protected OctoObjectServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OctoObjectServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture that completes with the GetResponse or fails with
     * the call's status; cancelling the future cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetResponse> get(
        com.dalnoren.OctoObjectServiceProto.GetRequest request) {
      // A new ClientCall is created per invocation, so each returned future tracks exactly one
      // call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetBatchResponse> getBatch(
        com.dalnoren.OctoObjectServiceProto.GetBatchRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBatchMethod(), getCallOptions()), request);
    }

    /**
     * Future for PutComment; completion and failure are observed through the future's listeners or
     * get.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.PutCommentResponse> putComment(
        com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutCommentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse> deleteComment(
        com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteCommentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse> moderateComment(
        com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModerateCommentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.PutReplyResponse> putReply(
        com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutReplyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse> deleteReply(
        com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteReplyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse> moderateReply(
        com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModerateReplyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.PutPostResponse> putPost(
        com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutPostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse> putPollVote(
        com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutPollVoteMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetTopicsResponse> getTopics(
        com.dalnoren.OctoObjectServiceProto.GetTopicsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse> updatePost(
        com.dalnoren.OctoObjectServiceProto.UpdatePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.DeletePostResponse> deletePost(
        com.dalnoren.OctoObjectServiceProto.DeletePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeletePostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ModeratePostResponse> moderatePost(
        com.dalnoren.OctoObjectServiceProto.ModeratePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getModeratePostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse> shadowbanPost(
        com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowbanPostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse> shadowbanComment(
        com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowbanCommentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse> shadowbanReply(
        com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowbanReplyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse> unshadowbanPost(
        com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnshadowbanPostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse> unshadowbanComment(
        com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnshadowbanCommentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse> unshadowbanReply(
        com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnshadowbanReplyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.ReportContentResponse> reportContent(
        com.dalnoren.OctoObjectServiceProto.ReportContentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportContentMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetOrCreateBridgePost.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getOrCreateBridgePost(
        com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrCreateBridgePostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> getBridgePost(
        com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBridgePostMethod(), getCallOptions()), request);
    }

    /**
     * Future for CreateBridgePost, with the same type parameters as getOrCreateBridgePost.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse> createBridgePost(
        com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateBridgePostMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getOctoObjectTranslations(
        com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOctoObjectTranslationsMethod(), getCallOptions()), request);
    }

    /**
     * Future for PutLike, resolving to a ReactionServiceProto.PutLikeResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto.PutLikeResponse> putLike(
        com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutLikeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto.DeleteLikeResponse> deleteLike(
        com.dalnoren.ReactionServiceProto.DeleteLikeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteLikeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto.PutReactionResponse> putReaction(
        com.dalnoren.OctoObjectServiceProto.PutRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPutReactionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto.DeleteReactionResponse> deleteReaction(
        com.dalnoren.ReactionServiceProto.DeleteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteReactionMethod(), getCallOptions()), request);
    }

    /**
     * Future for one GetReactionsPage result.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.ReactionServiceProto.GetReactionsPageResponse> getReactionsPage(
        com.dalnoren.ReactionServiceProto.GetReactionsPageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetReactionsPageMethod(), getCallOptions()), request);
    }
  }

  /**
   * Integer ids that bindService gives each MethodHandlers and that invoke switches on. They run
   * from 0 to 29 with no gaps or repeats, one per call, and have no meaning outside this class;
   * each id must name the same call in bindService and in the switch, or a request would be cast
   * and routed as another call's.
   */
  private static final int METHODID_GET = 0;
  private static final int METHODID_GET_BATCH = 1;
  private static final int METHODID_PUT_COMMENT = 2;
  private static final int METHODID_DELETE_COMMENT = 3;
  private static final int METHODID_MODERATE_COMMENT = 4;
  /**
   * Ids 2, 5, 8, 9, 25 and 27 all carry PutRequest; only the id keeps these six put calls apart
   * once a request reaches the handler.
   */
  private static final int METHODID_PUT_REPLY = 5;
  private static final int METHODID_DELETE_REPLY = 6;
  private static final int METHODID_MODERATE_REPLY = 7;
  private static final int METHODID_PUT_POST = 8;
  private static final int METHODID_PUT_POLL_VOTE = 9;
  private static final int METHODID_GET_TOPICS = 10;
  private static final int METHODID_UPDATE_POST = 11;
  private static final int METHODID_DELETE_POST = 12;
  private static final int METHODID_MODERATE_POST = 13;
  private static final int METHODID_SHADOWBAN_POST = 14;
  private static final int METHODID_SHADOWBAN_COMMENT = 15;
  private static final int METHODID_SHADOWBAN_REPLY = 16;
  private static final int METHODID_UNSHADOWBAN_POST = 17;
  private static final int METHODID_UNSHADOWBAN_COMMENT = 18;
  private static final int METHODID_UNSHADOWBAN_REPLY = 19;
  private static final int METHODID_REPORT_CONTENT = 20;
  /**
   * Ids 21 to 23 cover the three bridge-post calls; 21 and 23 share both message types, so a swap
   * of these two in bindService would still pass every cast and run the other operation.
   */
  private static final int METHODID_GET_OR_CREATE_BRIDGE_POST = 21;
  private static final int METHODID_GET_BRIDGE_POST = 22;
  private static final int METHODID_CREATE_BRIDGE_POST = 23;
  private static final int METHODID_GET_OCTO_OBJECT_TRANSLATIONS = 24;
  /**
   * Ids 25 to 29 are the like and reaction calls, whose messages come partly or wholly from
   * ReactionServiceProto; they are still dispatched to this AsyncService like every other id.
   */
  private static final int METHODID_PUT_LIKE = 25;
  private static final int METHODID_DELETE_LIKE = 26;
  private static final int METHODID_PUT_REACTION = 27;
  private static final int METHODID_DELETE_REACTION = 28;
  private static final int METHODID_GET_REACTIONS_PAGE = 29;

  /**
   * Adapter from the gRPC server call interfaces to AsyncService. bindService creates one instance
   * per call, holding the service object and that call's id. It implements all four handler
   * interfaces so one class could serve any call kind, but bindService wraps it only with
   * asyncUnaryCall, so only the two-argument invoke runs.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The object whose methods perform the calls; all thirty handlers from one bindService call
     * hold the same object.
     */
    private final AsyncService serviceImpl;
    /**
     * Chooses the case in invoke; fixed at construction and one of the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs for each incoming unary request. The casts are unchecked and hold because bindService
     * pairs each id with a descriptor whose marshaller yields exactly the cast type. Example: a
     * request on the PutLike path is parsed as PutRequest, reaches the handler built with
     * METHODID_PUT_LIKE, 25, enters that case and calls serviceImpl.putLike.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case casts both arguments and delegates; break stops fall-through, which would
      // otherwise run a second service method on the same request.
      switch (methodId) {
        case METHODID_GET:
          serviceImpl.get((com.dalnoren.OctoObjectServiceProto.GetRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetResponse>) responseObserver);
          break;
        case METHODID_GET_BATCH:
          serviceImpl.getBatch((com.dalnoren.OctoObjectServiceProto.GetBatchRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetBatchResponse>) responseObserver);
          break;
        // The request cast is the same PutRequest as in cases 5, 8, 9, 25 and 27; the observer
        // cast is what ties this case to PutCommentResponse.
        case METHODID_PUT_COMMENT:
          serviceImpl.putComment((com.dalnoren.OctoObjectServiceProto.PutRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutCommentResponse>) responseObserver);
          break;
        case METHODID_DELETE_COMMENT:
          serviceImpl.deleteComment((com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse>) responseObserver);
          break;
        case METHODID_MODERATE_COMMENT:
          serviceImpl.moderateComment((com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse>) responseObserver);
          break;
        case METHODID_PUT_REPLY:
          serviceImpl.putReply((com.dalnoren.OctoObjectServiceProto.PutRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutReplyResponse>) responseObserver);
          break;
        case METHODID_DELETE_REPLY:
          serviceImpl.deleteReply((com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse>) responseObserver);
          break;
        case METHODID_MODERATE_REPLY:
          serviceImpl.moderateReply((com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse>) responseObserver);
          break;
        case METHODID_PUT_POST:
          serviceImpl.putPost((com.dalnoren.OctoObjectServiceProto.PutRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutPostResponse>) responseObserver);
          break;
        case METHODID_PUT_POLL_VOTE:
          serviceImpl.putPollVote((com.dalnoren.OctoObjectServiceProto.PutRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse>) responseObserver);
          break;
        case METHODID_GET_TOPICS:
          serviceImpl.getTopics((com.dalnoren.OctoObjectServiceProto.GetTopicsRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetTopicsResponse>) responseObserver);
          break;
        case METHODID_UPDATE_POST:
          serviceImpl.updatePost((com.dalnoren.OctoObjectServiceProto.UpdatePostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse>) responseObserver);
          break;
        case METHODID_DELETE_POST:
          serviceImpl.deletePost((com.dalnoren.OctoObjectServiceProto.DeletePostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.DeletePostResponse>) responseObserver);
          break;
        case METHODID_MODERATE_POST:
          serviceImpl.moderatePost((com.dalnoren.OctoObjectServiceProto.ModeratePostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ModeratePostResponse>) responseObserver);
          break;
        case METHODID_SHADOWBAN_POST:
          serviceImpl.shadowbanPost((com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse>) responseObserver);
          break;
        case METHODID_SHADOWBAN_COMMENT:
          serviceImpl.shadowbanComment((com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse>) responseObserver);
          break;
        case METHODID_SHADOWBAN_REPLY:
          serviceImpl.shadowbanReply((com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse>) responseObserver);
          break;
        case METHODID_UNSHADOWBAN_POST:
          serviceImpl.unshadowbanPost((com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse>) responseObserver);
          break;
        case METHODID_UNSHADOWBAN_COMMENT:
          serviceImpl.unshadowbanComment((com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse>) responseObserver);
          break;
        case METHODID_UNSHADOWBAN_REPLY:
          serviceImpl.unshadowbanReply((com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse>) responseObserver);
          break;
        case METHODID_REPORT_CONTENT:
          serviceImpl.reportContent((com.dalnoren.OctoObjectServiceProto.ReportContentRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.ReportContentResponse>) responseObserver);
          break;
        case METHODID_GET_OR_CREATE_BRIDGE_POST:
          serviceImpl.getOrCreateBridgePost((com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>) responseObserver);
          break;
        // The only case whose request type is GetBridgePostRequest while its observer is typed
        // with GetOrCreateBridgePostResponse.
        case METHODID_GET_BRIDGE_POST:
          serviceImpl.getBridgePost((com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>) responseObserver);
          break;
        // Same casts as case 21; the two differ only in which service method they call.
        case METHODID_CREATE_BRIDGE_POST:
          serviceImpl.createBridgePost((com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>) responseObserver);
          break;
        case METHODID_GET_OCTO_OBJECT_TRANSLATIONS:
          serviceImpl.getOctoObjectTranslations((com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse>) responseObserver);
          break;
        case METHODID_PUT_LIKE:
          serviceImpl.putLike((com.dalnoren.OctoObjectServiceProto.PutRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.PutLikeResponse>) responseObserver);
          break;
        case METHODID_DELETE_LIKE:
          serviceImpl.deleteLike((com.dalnoren.ReactionServiceProto.DeleteLikeRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.DeleteLikeResponse>) responseObserver);
          break;
        case METHODID_PUT_REACTION:
          serviceImpl.putReaction((com.dalnoren.OctoObjectServiceProto.PutRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.PutReactionResponse>) responseObserver);
          break;
        case METHODID_DELETE_REACTION:
          serviceImpl.deleteReaction((com.dalnoren.ReactionServiceProto.DeleteRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.DeleteReactionResponse>) responseObserver);
          break;
        case METHODID_GET_REACTIONS_PAGE:
          serviceImpl.getReactionsPage((com.dalnoren.ReactionServiceProto.GetReactionsPageRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.ReactionServiceProto.GetReactionsPageResponse>) responseObserver);
          break;
        // Reached only by an id outside 0 to 29; bindService passes none, so landing here means a
        // handler was made with an id not listed in this switch.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point. No call in this service is streaming and bindService never registers
     * these handlers for streaming, so the switch holds only its default and any call throws
     * AssertionError.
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
   * Builds the server definition: thirty entries, each pairing a descriptor with asyncUnaryCall
   * around a MethodHandlers holding the matching id. It starts from getServiceDescriptor, and
   * ServerServiceDefinition's build checks that the methods added are the very descriptor
   * instances that descriptor lists, so a call added to one but not the other fails here rather
   * than on a request.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Every addMethod fetches its descriptor through the getter, so it passes the cached instance
    // that getServiceDescriptor also holds; a freshly built descriptor with the same name would be
    // rejected by build as a different instance. Calling this also forces all thirty descriptors
    // to be built.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetRequest,
              com.dalnoren.OctoObjectServiceProto.GetResponse>(
                service, METHODID_GET)))
        .addMethod(
          getGetBatchMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetBatchRequest,
              com.dalnoren.OctoObjectServiceProto.GetBatchResponse>(
                service, METHODID_GET_BATCH)))
        .addMethod(
          getPutCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.PutRequest,
              com.dalnoren.OctoObjectServiceProto.PutCommentResponse>(
                service, METHODID_PUT_COMMENT)))
        .addMethod(
          getDeleteCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.DeleteCommentRequest,
              com.dalnoren.OctoObjectServiceProto.DeleteCommentResponse>(
                service, METHODID_DELETE_COMMENT)))
        .addMethod(
          getModerateCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest,
              com.dalnoren.OctoObjectServiceProto.ModerateCommentResponse>(
                service, METHODID_MODERATE_COMMENT)))
        .addMethod(
          getPutReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.PutRequest,
              com.dalnoren.OctoObjectServiceProto.PutReplyResponse>(
                service, METHODID_PUT_REPLY)))
        .addMethod(
          getDeleteReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.DeleteReplyRequest,
              com.dalnoren.OctoObjectServiceProto.DeleteReplyResponse>(
                service, METHODID_DELETE_REPLY)))
        .addMethod(
          getModerateReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ModerateReplyRequest,
              com.dalnoren.OctoObjectServiceProto.ModerateReplyResponse>(
                service, METHODID_MODERATE_REPLY)))
        .addMethod(
          getPutPostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.PutRequest,
              com.dalnoren.OctoObjectServiceProto.PutPostResponse>(
                service, METHODID_PUT_POST)))
        .addMethod(
          getPutPollVoteMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.PutRequest,
              com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse>(
                service, METHODID_PUT_POLL_VOTE)))
        .addMethod(
          getGetTopicsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetTopicsRequest,
              com.dalnoren.OctoObjectServiceProto.GetTopicsResponse>(
                service, METHODID_GET_TOPICS)))
        .addMethod(
          getUpdatePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.UpdatePostRequest,
              com.dalnoren.OctoObjectServiceProto.UpdatePostResponse>(
                service, METHODID_UPDATE_POST)))
        .addMethod(
          getDeletePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.DeletePostRequest,
              com.dalnoren.OctoObjectServiceProto.DeletePostResponse>(
                service, METHODID_DELETE_POST)))
        .addMethod(
          getModeratePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ModeratePostRequest,
              com.dalnoren.OctoObjectServiceProto.ModeratePostResponse>(
                service, METHODID_MODERATE_POST)))
        .addMethod(
          getShadowbanPostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ShadowbanPostRequest,
              com.dalnoren.OctoObjectServiceProto.ShadowbanPostResponse>(
                service, METHODID_SHADOWBAN_POST)))
        .addMethod(
          getShadowbanCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ShadowbanCommentRequest,
              com.dalnoren.OctoObjectServiceProto.ShadowbanCommentResponse>(
                service, METHODID_SHADOWBAN_COMMENT)))
        .addMethod(
          getShadowbanReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ShadowbanReplyRequest,
              com.dalnoren.OctoObjectServiceProto.ShadowbanReplyResponse>(
                service, METHODID_SHADOWBAN_REPLY)))
        .addMethod(
          getUnshadowbanPostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.UnshadowbanPostRequest,
              com.dalnoren.OctoObjectServiceProto.UnshadowbanPostResponse>(
                service, METHODID_UNSHADOWBAN_POST)))
        .addMethod(
          getUnshadowbanCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentRequest,
              com.dalnoren.OctoObjectServiceProto.UnshadowbanCommentResponse>(
                service, METHODID_UNSHADOWBAN_COMMENT)))
        .addMethod(
          getUnshadowbanReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyRequest,
              com.dalnoren.OctoObjectServiceProto.UnshadowbanReplyResponse>(
                service, METHODID_UNSHADOWBAN_REPLY)))
        .addMethod(
          getReportContentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.ReportContentRequest,
              com.dalnoren.OctoObjectServiceProto.ReportContentResponse>(
                service, METHODID_REPORT_CONTENT)))
        .addMethod(
          getGetOrCreateBridgePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest,
              com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>(
                service, METHODID_GET_OR_CREATE_BRIDGE_POST)))
        .addMethod(
          getGetBridgePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetBridgePostRequest,
              com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>(
                service, METHODID_GET_BRIDGE_POST)))
        .addMethod(
          getCreateBridgePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostRequest,
              com.dalnoren.OctoObjectServiceProto.GetOrCreateBridgePostResponse>(
                service, METHODID_CREATE_BRIDGE_POST)))
        .addMethod(
          getGetOctoObjectTranslationsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest,
              com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse>(
                service, METHODID_GET_OCTO_OBJECT_TRANSLATIONS)))
        .addMethod(
          getPutLikeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.PutRequest,
              com.dalnoren.ReactionServiceProto.PutLikeResponse>(
                service, METHODID_PUT_LIKE)))
        .addMethod(
          getDeleteLikeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.ReactionServiceProto.DeleteLikeRequest,
              com.dalnoren.ReactionServiceProto.DeleteLikeResponse>(
                service, METHODID_DELETE_LIKE)))
        .addMethod(
          getPutReactionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.OctoObjectServiceProto.PutRequest,
              com.dalnoren.ReactionServiceProto.PutReactionResponse>(
                service, METHODID_PUT_REACTION)))
        .addMethod(
          getDeleteReactionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.ReactionServiceProto.DeleteRequest,
              com.dalnoren.ReactionServiceProto.DeleteReactionResponse>(
                service, METHODID_DELETE_REACTION)))
        .addMethod(
          getGetReactionsPageMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.ReactionServiceProto.GetReactionsPageRequest,
              com.dalnoren.ReactionServiceProto.GetReactionsPageResponse>(
                service, METHODID_GET_REACTIONS_PAGE)))
        .build();
  }

  /**
   * Cache for the service descriptor; same volatile, build-once pattern as the method descriptor
   * fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the ServiceDescriptor listing all thirty methods under SERVICE_NAME, used by
   * bindService as the reference its handlers are checked against. ServiceDescriptor rejects a
   * method whose service name differs or whose full name repeats, so a copied getter left with an
   * old method string fails here.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path, kept in a local so the checked value is the one
    // returned.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // While holding the class lock it calls the thirty getters below, each of which may enter
      // the same monitor again; the thread already owns it, so these nested entries do not block.
      synchronized (OctoObjectServiceGrpc.class) {
        // Re-read under the lock in case another thread finished building while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor list must name the same thirty getters that bindService adds; its order
          // follows the METHODID order from 0 to 29, which makes the three lists easy to compare.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetMethod())
              .addMethod(getGetBatchMethod())
              .addMethod(getPutCommentMethod())
              .addMethod(getDeleteCommentMethod())
              .addMethod(getModerateCommentMethod())
              .addMethod(getPutReplyMethod())
              .addMethod(getDeleteReplyMethod())
              .addMethod(getModerateReplyMethod())
              .addMethod(getPutPostMethod())
              .addMethod(getPutPollVoteMethod())
              .addMethod(getGetTopicsMethod())
              .addMethod(getUpdatePostMethod())
              .addMethod(getDeletePostMethod())
              .addMethod(getModeratePostMethod())
              .addMethod(getShadowbanPostMethod())
              .addMethod(getShadowbanCommentMethod())
              .addMethod(getShadowbanReplyMethod())
              .addMethod(getUnshadowbanPostMethod())
              .addMethod(getUnshadowbanCommentMethod())
              .addMethod(getUnshadowbanReplyMethod())
              .addMethod(getReportContentMethod())
              .addMethod(getGetOrCreateBridgePostMethod())
              .addMethod(getGetBridgePostMethod())
              .addMethod(getCreateBridgePostMethod())
              .addMethod(getGetOctoObjectTranslationsMethod())
              .addMethod(getPutLikeMethod())
              .addMethod(getDeleteLikeMethod())
              .addMethod(getPutReactionMethod())
              .addMethod(getDeleteReactionMethod())
              .addMethod(getGetReactionsPageMethod())
              .build();
        }
      }
    }
    // Non-null on every path: either the cached descriptor or the one just built and stored.
    return result;
  }
}
