package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by UserTimeLineRsp and its Builder. Only tUserInfo has a presence check; the
 * other getters return default values when a field was never set, never null.
 */
public interface UserTimeLineRspOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     *
     * @return The iRet.
     */
    int getIRet();

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     *
     * @return The sMsg.
     */
    String getSMsg();

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     *
     * @return The bytes for sMsg.
     */
    ByteString
    getSMsgBytes();

    /**
     * <pre>
     *下一页开始id
     * </pre>
     *
     * <code>int64 lNextId = 3;</code>
     *
     * @return The lNextId.
     */
    long getLNextId();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    boolean hasTUserInfo();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    MomUserInfo getTUserInfo();

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    List<DayPhoto>
    getVDayPhotoList();

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    DayPhoto getVDayPhoto(int index);

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    int getVDayPhotoCount();
}
