/*
 * Read-only accessors for the activity ID and ranks, shared by message and builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RankingListWrapOrBuilder extends MessageLiteOrBuilder {
    int getActivityID();

    RankWrap getRank(int i);

    int getRankCount();

    List<RankWrap> getRankList();
}
