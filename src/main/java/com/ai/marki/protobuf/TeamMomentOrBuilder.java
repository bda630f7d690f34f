/*
 * Read-only accessors for a team moment message: scalar fields, three repeated lists each read by
 * index, count or whole list, and three optional sub-messages whose presence is tested with a has
 * method before their getter.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamMomentOrBuilder extends MessageLiteOrBuilder {

    int getIPostTime();

    long getGroupId();

    Moment getVMoment(int i2);

    int getVMomentCount();

    List<Moment> getVMomentList();

    CommentBase getComments(int i2);

    int getCommentsCount();

    List<CommentBase> getCommentsList();

    FavorWrap getFavor(int i2);

    int getFavorCount();

    List<FavorWrap> getFavorList();

    int getCommentNum();

    int getFavNum();

    boolean hasTLastInfo();

    LastMomInfo getTLastInfo();

    boolean hasTUserInfo();

    MomUserInfo getTUserInfo();

    boolean hasTLocation();

    LocationInf getTLocation();

    int getIState();

    int getMomType();

    long getLTeamId();

    long getNextComId();
}
