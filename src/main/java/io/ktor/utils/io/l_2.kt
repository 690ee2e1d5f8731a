package io.ktor.utils.io

/** ktor's byte channel (ByteChannel(autoFlush); its class is internal) under the name the code uses. */
class l_2(autoFlush: Boolean) : ByteChannel by ByteChannel(autoFlush)
