/*
 * Holds one record with long ids, int counters and states, three optional nested messages and
 * three repeated message lists, and converts it to and from the protocol-buffers binary format
 * under field numbers 1 to 14. Callers change values only through the nested Builder, whose
 * mutating methods call copyOnWrite and then run the matching private mutator on the message the
 * builder holds. The three lists begin as the shared empty immutable list and are copied into a
 * modifiable list before the first write; making a message immutable freezes them again. Fields
 * equal to zero or null are left out both when sizing and when writing. dynamicMethod is the
 * single dispatch point through which the protobuf lite base class creates instances, merges,
 * parses from a stream and obtains the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Every field setter, adder, remover, merger and clearer on the message itself is private, so
 * outside code reaches them only through Builder, which edits its own copy rather than a message
 * someone else holds.
 */
public final class TeamMoment extends GeneratedMessageLite<TeamMoment, com.ai.marki.protobuf.TeamMoment.Builder> implements com.ai.marki.protobuf.TeamMomentOrBuilder {
    /**
     * Wire field numbers; each must agree with the tag constants in the stream-reading branch of
     * dynamicMethod and with the numbers passed to the size and write calls, where tag = number ×
     * 8 + wire type (commentNum: 13 × 8 + 0 = 104).
     */
    public static final int COMMENTNUM_FIELD_NUMBER = 13;
    public static final int COMMENTS_FIELD_NUMBER = 9;
    /**
     * Shared empty message that newBuilder, parser() and every parseFrom overload start from; the
     * static block makes it immutable so no builder can change it in place.
     */
    private static final TeamMoment DEFAULT_INSTANCE = new TeamMoment();
    public static final int FAVNUM_FIELD_NUMBER = 14;
    public static final int FAVOR_FIELD_NUMBER = 12;
    public static final int GROUPID_FIELD_NUMBER = 8;
    public static final int IPOSTTIME_FIELD_NUMBER = 6;
    public static final int ISTATE_FIELD_NUMBER = 7;
    public static final int LTEAMID_FIELD_NUMBER = 1;
    public static final int MOMTYPE_FIELD_NUMBER = 11;
    public static final int NEXTCOMID_FIELD_NUMBER = 10;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    private static volatile Parser<TeamMoment> PARSER = null;
    public static final int TLASTINFO_FIELD_NUMBER = 4;
    public static final int TLOCATION_FIELD_NUMBER = 5;
    public static final int TUSERINFO_FIELD_NUMBER = 2;
    public static final int VMOMENT_FIELD_NUMBER = 3;
    /**
     * Combined by bitwise OR with the other message's value, and only when the merge goes through
     * MergeFromVisitor.
     */
    private int bitField0_;
    private int commentNum_;
    /**
     * Starts as the shared empty immutable list; ensureCommentsIsMutable swaps in a modifiable
     * copy before any change, and clearComments puts the empty list back.
     */
    private Internal.ProtobufList<CommentBase> comments_ = emptyProtobufList();
    private int favNum_;
    private Internal.ProtobufList<FavorWrap> favor_ = emptyProtobufList();
    private long groupId_;
    private int iPostTime_;
    private int iState_;
    private long lTeamId_;
    private int momType_;
    private long nextComId_;
    /**
     * Null means absent: hasTLastInfo is false, the getter returns LastMomInfo's default instance,
     * and field 4 is not written.
     */
    private LastMomInfo tLastInfo_;
    private LocationInf tLocation_;
    private MomUserInfo tUserInfo_;
    private Internal.ProtobufList<Moment> vMoment_ = emptyProtobufList();

    /**
     * Each mutating method first calls copyOnWrite, which gives the builder a private copy of its
     * message if that message is still shared with one already built, then runs the private
     * mutator on that copy; getters read the current copy without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamMoment, com.ai.marki.protobuf.TeamMoment.Builder> implements com.ai.marki.protobuf.TeamMomentOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE, so a new builder holds the frozen empty message until the
         * first change copies it.
         */
        private Builder() {
            super(TeamMoment.DEFAULT_INSTANCE);
        }

        /**
         * Appends in iteration order after any existing comments; the private method makes the
         * list modifiable before adding.
         */
        public Builder addAllComments(Iterable<? extends CommentBase> values) {
            copyOnWrite();
            ((TeamMoment) this.instance).addAllComments(values);
            return this;
        }

        public Builder addAllFavor(Iterable<? extends FavorWrap> values) {
            copyOnWrite();
            ((TeamMoment) this.instance).addAllFavor(values);
            return this;
        }

        public Builder addAllVMoment(Iterable<? extends Moment> values) {
            copyOnWrite();
            ((TeamMoment) this.instance).addAllVMoment(values);
            return this;
        }

        /**
         * The index must lie between 0 and the current count inclusive, otherwise the list's add
         * throws IndexOutOfBoundsException; elements at and after the index shift right. A null
         * value throws NullPointerException.
         */
        public Builder addComments(int index, CommentBase value) {
            copyOnWrite();
            ((TeamMoment) this.instance).addComments(index, value);
            return this;
        }

        /**
         * Builds the given builder once, at call time, so later edits to that builder do not reach
         * this message.
         */
        public Builder addComments(int index, CommentBase.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).addComments(index, builder);
            return this;
        }

        public Builder addComments(CommentBase value) {
            copyOnWrite();
            ((TeamMoment) this.instance).addComments(value);
            return this;
        }

        public Builder addComments(CommentBase.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).addComments(builder);
            return this;
        }

        public Builder addFavor(int index, FavorWrap value) {
            copyOnWrite();
            ((TeamMoment) this.instance).addFavor(index, value);
            return this;
        }

        public Builder addFavor(int index, FavorWrap.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).addFavor(index, builder);
            return this;
        }

        public Builder addFavor(FavorWrap value) {
            copyOnWrite();
            ((TeamMoment) this.instance).addFavor(value);
            return this;
        }

        public Builder addFavor(FavorWrap.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).addFavor(builder);
            return this;
        }

        public Builder addVMoment(int index, Moment value) {
            copyOnWrite();
            ((TeamMoment) this.instance).addVMoment(index, value);
            return this;
        }

        public Builder addVMoment(int index, Moment.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).addVMoment(index, builder);
            return this;
        }

        public Builder addVMoment(Moment value) {
            copyOnWrite();
            ((TeamMoment) this.instance).addVMoment(value);
            return this;
        }

        public Builder addVMoment(Moment.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).addVMoment(builder);
            return this;
        }

        /**
         * Resetting to 0 makes the field indistinguishable from never set, since zero values are
         * not serialized.
         */
        public Builder clearCommentNum() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearCommentNum();
            return this;
        }

        /**
         * Replaces the list with the shared empty list rather than emptying it in place.
         */
        public Builder clearComments() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearComments();
            return this;
        }

        public Builder clearFavNum() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearFavNum();
            return this;
        }

        public Builder clearFavor() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearFavor();
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearGroupId();
            return this;
        }

        public Builder clearIPostTime() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearIPostTime();
            return this;
        }

        public Builder clearIState() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearIState();
            return this;
        }

        public Builder clearLTeamId() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearLTeamId();
            return this;
        }

        public Builder clearMomType() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearMomType();
            return this;
        }

        public Builder clearNextComId() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearNextComId();
            return this;
        }

        /**
         * Sets the field to null, so hasTLastInfo turns false and field 4 is dropped from the
         * output.
         */
        public Builder clearTLastInfo() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearTLastInfo();
            return this;
        }

        public Builder clearTLocation() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearTLocation();
            return this;
        }

        public Builder clearTUserInfo() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearTUserInfo();
            return this;
        }

        public Builder clearVMoment() {
            copyOnWrite();
            ((TeamMoment) this.instance).clearVMoment();
            return this;
        }

        public int getCommentNum() {
            return ((TeamMoment) this.instance).getCommentNum();
        }

        public CommentBase getComments(int index) {
            return ((TeamMoment) this.instance).getComments(index);
        }

        public int getCommentsCount() {
            return ((TeamMoment) this.instance).getCommentsCount();
        }

        /**
         * Wraps the message's list in an unmodifiable view so callers cannot change it without
         * going through copyOnWrite.
         */
        public List<CommentBase> getCommentsList() {
            return Collections.unmodifiableList(((TeamMoment) this.instance).getCommentsList());
        }

        public int getFavNum() {
            return ((TeamMoment) this.instance).getFavNum();
        }

        public FavorWrap getFavor(int index) {
            return ((TeamMoment) this.instance).getFavor(index);
        }

        public int getFavorCount() {
            return ((TeamMoment) this.instance).getFavorCount();
        }

        public List<FavorWrap> getFavorList() {
            return Collections.unmodifiableList(((TeamMoment) this.instance).getFavorList());
        }

        public long getGroupId() {
            return ((TeamMoment) this.instance).getGroupId();
        }

        public int getIPostTime() {
            return ((TeamMoment) this.instance).getIPostTime();
        }

        public int getIState() {
            return ((TeamMoment) this.instance).getIState();
        }

        public long getLTeamId() {
            return ((TeamMoment) this.instance).getLTeamId();
        }

        public int getMomType() {
            return ((TeamMoment) this.instance).getMomType();
        }

        public long getNextComId() {
            return ((TeamMoment) this.instance).getNextComId();
        }

        /**
         * Returns LastMomInfo's default instance, never null, when the field is absent; call
         * hasTLastInfo to tell an absent value from an empty one.
         */
        public LastMomInfo getTLastInfo() {
            return ((TeamMoment) this.instance).getTLastInfo();
        }

        public LocationInf getTLocation() {
            return ((TeamMoment) this.instance).getTLocation();
        }

        public MomUserInfo getTUserInfo() {
            return ((TeamMoment) this.instance).getTUserInfo();
        }

        public Moment getVMoment(int index) {
            return ((TeamMoment) this.instance).getVMoment(index);
        }

        public int getVMomentCount() {
            return ((TeamMoment) this.instance).getVMomentCount();
        }

        public List<Moment> getVMomentList() {
            return Collections.unmodifiableList(((TeamMoment) this.instance).getVMomentList());
        }

        /**
         * True once a LastMomInfo has been set, merged or parsed, even if that value has no fields
         * of its own.
         */
        public boolean hasTLastInfo() {
            return ((TeamMoment) this.instance).hasTLastInfo();
        }

        public boolean hasTLocation() {
            return ((TeamMoment) this.instance).hasTLocation();
        }

        public boolean hasTUserInfo() {
            return ((TeamMoment) this.instance).hasTUserInfo();
        }

        /**
         * Combines value with any existing LastMomInfo instead of replacing it; the private
         * mergeTLastInfo holds the rules.
         */
        public Builder mergeTLastInfo(LastMomInfo value) {
            copyOnWrite();
            ((TeamMoment) this.instance).mergeTLastInfo(value);
            return this;
        }

        public Builder mergeTLocation(LocationInf value) {
            copyOnWrite();
            ((TeamMoment) this.instance).mergeTLocation(value);
            return this;
        }

        public Builder mergeTUserInfo(MomUserInfo value) {
            copyOnWrite();
            ((TeamMoment) this.instance).mergeTUserInfo(value);
            return this;
        }

        /**
         * Removes the entry at index and shifts later entries left; an index outside 0 to count-1
         * throws IndexOutOfBoundsException.
         */
        public Builder removeComments(int index) {
            copyOnWrite();
            ((TeamMoment) this.instance).removeComments(index);
            return this;
        }

        public Builder removeFavor(int index) {
            copyOnWrite();
            ((TeamMoment) this.instance).removeFavor(index);
            return this;
        }

        public Builder removeVMoment(int index) {
            copyOnWrite();
            ((TeamMoment) this.instance).removeVMoment(index);
            return this;
        }

        /**
         * Setting 0 has the same effect as clearing, because a zero commentNum is never written.
         */
        public Builder setCommentNum(int value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setCommentNum(value);
            return this;
        }

        /**
         * Replaces an element at an index that must already exist; set does not grow the list, and
         * a null value throws NullPointerException.
         */
        public Builder setComments(int index, CommentBase value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setComments(index, value);
            return this;
        }

        public Builder setComments(int index, CommentBase.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).setComments(index, builder);
            return this;
        }

        public Builder setFavNum(int value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setFavNum(value);
            return this;
        }

        public Builder setFavor(int index, FavorWrap value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setFavor(index, value);
            return this;
        }

        public Builder setFavor(int index, FavorWrap.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).setFavor(index, builder);
            return this;
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setGroupId(value);
            return this;
        }

        public Builder setIPostTime(int value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setIPostTime(value);
            return this;
        }

        public Builder setIState(int value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setIState(value);
            return this;
        }

        public Builder setLTeamId(long value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setLTeamId(value);
            return this;
        }

        public Builder setMomType(int value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setMomType(value);
            return this;
        }

        public Builder setNextComId(long value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setNextComId(value);
            return this;
        }

        /**
         * Replaces any existing value outright; use mergeTLastInfo to combine instead. A null
         * value throws NullPointerException.
         */
        public Builder setTLastInfo(LastMomInfo value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setTLastInfo(value);
            return this;
        }

        /**
         * Unlike the value overload, there is no null check; the builder is built once here and
         * its result stored.
         */
        public Builder setTLastInfo(LastMomInfo.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).setTLastInfo(builder);
            return this;
        }

        public Builder setTLocation(LocationInf value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setTLocation(value);
            return this;
        }

        public Builder setTLocation(LocationInf.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).setTLocation(builder);
            return this;
        }

        public Builder setTUserInfo(MomUserInfo value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setTUserInfo(value);
            return this;
        }

        public Builder setTUserInfo(MomUserInfo.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).setTUserInfo(builder);
            return this;
        }

        public Builder setVMoment(int index, Moment value) {
            copyOnWrite();
            ((TeamMoment) this.instance).setVMoment(index, value);
            return this;
        }

        public Builder setVMoment(int index, Moment.Builder builder) {
            copyOnWrite();
            ((TeamMoment) this.instance).setVMoment(index, builder);
            return this;
        }
    }

    static {
        // Freezes the shared empty message's lists once at class load, so every builder or parse
        // that starts from it must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from newBuilder, parsing, or the NEW_MUTABLE_INSTANCE case
     * of dynamicMethod.
     */
    private TeamMoment() {
    }

    /**
     * The returned builder holds DEFAULT_INSTANCE until its first change triggers copyOnWrite.
     */
    public static com.ai.marki.protobuf.TeamMoment.Builder newBuilder() {
        return (com.ai.marki.protobuf.TeamMoment.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static TeamMoment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the GET_PARSER case of dynamicMethod, so every call returns the same lazily
     * created parser.
     */
    public static Parser<TeamMoment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Copies the list first if it is still frozen, then appends every element of values through
     * the protobuf helper.
     */
    private void addAllComments(Iterable<? extends CommentBase> values) {
        ensureCommentsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.comments_);
    }

    private void addAllFavor(Iterable<? extends FavorWrap> values) {
        ensureFavorIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.favor_);
    }

    private void addAllVMoment(Iterable<? extends Moment> values) {
        ensureVMomentIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.vMoment_);
    }

    /**
     * The null check comes first, so a rejected call leaves the list untouched and uncopied.
     */
    private void addComments(int index, CommentBase value) {
        if (value != null) {
            ensureCommentsIsMutable();
            this.comments_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * No null check here; the builder is built on each call and the resulting message stored at
     * index, shifting later elements right.
     */
    private void addComments(int index, com.ai.marki.protobuf.CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        this.comments_.add(index, (CommentBase) builderForValue.build());
    }

    private void addComments(CommentBase value) {
        if (value != null) {
            ensureCommentsIsMutable();
            this.comments_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addComments(com.ai.marki.protobuf.CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        this.comments_.add((CommentBase) builderForValue.build());
    }

    private void addFavor(int index, FavorWrap value) {
        if (value != null) {
            ensureFavorIsMutable();
            this.favor_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addFavor(int index, com.ai.marki.protobuf.FavorWrap.Builder builderForValue) {
        ensureFavorIsMutable();
        this.favor_.add(index, (FavorWrap) builderForValue.build());
    }

    private void addFavor(FavorWrap value) {
        if (value != null) {
            ensureFavorIsMutable();
            this.favor_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addFavor(com.ai.marki.protobuf.FavorWrap.Builder builderForValue) {
        ensureFavorIsMutable();
        this.favor_.add((FavorWrap) builderForValue.build());
    }

    private void addVMoment(int index, Moment value) {
        if (value != null) {
            ensureVMomentIsMutable();
            this.vMoment_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVMoment(int index, com.ai.marki.protobuf.Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        this.vMoment_.add(index, (Moment) builderForValue.build());
    }

    private void addVMoment(Moment value) {
        if (value != null) {
            ensureVMomentIsMutable();
            this.vMoment_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVMoment(com.ai.marki.protobuf.Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        this.vMoment_.add((Moment) builderForValue.build());
    }

    private void clearCommentNum() {
        this.commentNum_ = 0;
    }

    /**
     * Assigns the shared empty list instead of calling clear(), which a list frozen by
     * makeImmutable would refuse.
     */
    private void clearComments() {
        this.comments_ = emptyProtobufList();
    }

    private void clearFavNum() {
        this.favNum_ = 0;
    }

    private void clearFavor() {
        this.favor_ = emptyProtobufList();
    }

    private void clearGroupId() {
        this.groupId_ = 0;
    }

    private void clearIPostTime() {
        this.iPostTime_ = 0;
    }

    private void clearIState() {
        this.iState_ = 0;
    }

    private void clearLTeamId() {
        this.lTeamId_ = 0;
    }

    private void clearMomType() {
        this.momType_ = 0;
    }

    private void clearNextComId() {
        this.nextComId_ = 0;
    }

    /**
     * Null rather than the default instance, so hasTLastInfo reports absence and writeTo skips
     * field 4.
     */
    private void clearTLastInfo() {
        this.tLastInfo_ = null;
    }

    private void clearTLocation() {
        this.tLocation_ = null;
    }

    private void clearTUserInfo() {
        this.tUserInfo_ = null;
    }

    private void clearVMoment() {
        this.vMoment_ = emptyProtobufList();
    }

    /**
     * A list is unmodifiable when it is the shared empty list or after makeImmutable; mutableCopy
     * returns a new modifiable list with the same elements. For example, a frozen list of two
     * comments becomes a new list of two, and the following add makes it three.
     */
    private void ensureCommentsIsMutable() {
        if (!this.comments_.isModifiable()) {
            this.comments_ = GeneratedMessageLite.mutableCopy(this.comments_);
        }
    }

    private void ensureFavorIsMutable() {
        if (!this.favor_.isModifiable()) {
            this.favor_ = GeneratedMessageLite.mutableCopy(this.favor_);
        }
    }

    private void ensureVMomentIsMutable() {
        if (!this.vMoment_.isModifiable()) {
            this.vMoment_ = GeneratedMessageLite.mutableCopy(this.vMoment_);
        }
    }

    /**
     * Single entry point through which the GeneratedMessageLite base class asks for new instances,
     * builders, merging, stream parsing, the default instance and the parser; any other request
     * throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // A fresh empty message whose lists are still the shared empty list until first
            // written.
            case NEW_MUTABLE_INSTANCE:
                return new TeamMoment();
            // A non-null result is read as initialized; no field is checked, so every instance
            // passes.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes the three lists; after this any further write to them must first go through
            // a modifiable copy.
            case MAKE_IMMUTABLE:
                this.vMoment_.makeImmutable();
                this.comments_.makeImmutable();
                this.favor_.makeImmutable();
                return null;
            case NEW_BUILDER:
                // Each builder made here starts from DEFAULT_INSTANCE through the private Builder
                // constructor.
                return new com.ai.marki.protobuf.TeamMoment.Builder();
            // Combines other into this field by field in ascending field-number order; for scalars
            // the visitor is told whether each side is nonzero. With MergeFromVisitor a nonzero
            // value in other replaces this one and a zero keeps it: iState 3 merged with 0 stays
            // 3, merged with 5 becomes 5.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TeamMoment other = (TeamMoment) arg1;
                this.lTeamId_ = visitor.visitLong(this.lTeamId_ != 0, this.lTeamId_, other.lTeamId_ != 0, other.lTeamId_);
                // Nested messages are handed to visitMessage, which for a merge combines other's
                // value with this one's rather than only replacing it.
                this.tUserInfo_ = (MomUserInfo) visitor.visitMessage(this.tUserInfo_, other.tUserInfo_);
                // When merging, other's elements are appended after this one's: two moments merged
                // with three gives five, in that order.
                this.vMoment_ = visitor.visitList(this.vMoment_, other.vMoment_);
                this.tLastInfo_ = (LastMomInfo) visitor.visitMessage(this.tLastInfo_, other.tLastInfo_);
                this.tLocation_ = (LocationInf) visitor.visitMessage(this.tLocation_, other.tLocation_);
                this.iPostTime_ = visitor.visitInt(this.iPostTime_ != 0, this.iPostTime_, other.iPostTime_ != 0, other.iPostTime_);
                this.iState_ = visitor.visitInt(this.iState_ != 0, this.iState_, other.iState_ != 0, other.iState_);
                this.groupId_ = visitor.visitLong(this.groupId_ != 0, this.groupId_, other.groupId_ != 0, other.groupId_);
                this.comments_ = visitor.visitList(this.comments_, other.comments_);
                this.nextComId_ = visitor.visitLong(this.nextComId_ != 0, this.nextComId_, other.nextComId_ != 0, other.nextComId_);
                this.momType_ = visitor.visitInt(this.momType_ != 0, this.momType_, other.momType_ != 0, other.momType_);
                this.favor_ = visitor.visitList(this.favor_, other.favor_);
                this.commentNum_ = visitor.visitInt(this.commentNum_ != 0, this.commentNum_, other.commentNum_ != 0, other.commentNum_);
                this.favNum_ = visitor.visitInt(this.favNum_ != 0, this.favNum_, other.favNum_ != 0, other.favNum_);
                // The bit field is only combined on a merge, not for the visitor's other uses.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint (1
            // × 8 + 0), 18 is field 2 length-delimited (2 × 8 + 2), and 112 is field 14 as a
            // varint (14 × 8 + 0).
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads fields until the end tag (0) or an unskippable field
                while (!done) {
                    try {
                        int t = input.readTag();
                        if (t == 0) {
                            done = true;
                        } else if (t == 8) {
                            this.lTeamId_ = input.readInt64();
                        } else if (t == 18) {
                            // If a MomUserInfo is already present, the newly read one is merged
                            // into a builder copy of it, so a field 2 that appears twice in the
                            // stream combines both rather than keeping only the last.
                            MomUserInfo.Builder subBuilder = this.tUserInfo_ != null ? (MomUserInfo.Builder) this.tUserInfo_.toBuilder() : null;
                            this.tUserInfo_ = (MomUserInfo) input.readMessage(MomUserInfo.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.tUserInfo_);
                                this.tUserInfo_ = (MomUserInfo) subBuilder.buildPartial();
                            }
                        } else if (t == 26) {
                            // Repeated fields are appended in stream order; the list is copied
                            // first if it is still frozen.
                            if (!this.vMoment_.isModifiable()) {
                                this.vMoment_ = GeneratedMessageLite.mutableCopy(this.vMoment_);
                            }
                            // readMessage reads a length prefix and then exactly that many bytes
                            // with the nested parser, passing the extension registry on.
                            this.vMoment_.add((Moment) input.readMessage(Moment.parser(), extensionRegistryLite));
                        } else if (t == 34) {
                            LastMomInfo.Builder subBuilder2 = this.tLastInfo_ != null ? (LastMomInfo.Builder) this.tLastInfo_.toBuilder() : null;
                            this.tLastInfo_ = (LastMomInfo) input.readMessage(LastMomInfo.parser(), extensionRegistryLite);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.tLastInfo_);
                                this.tLastInfo_ = (LastMomInfo) subBuilder2.buildPartial();
                            }
                        } else if (t == 42) {
                            LocationInf.Builder subBuilder3 = this.tLocation_ != null ? (LocationInf.Builder) this.tLocation_.toBuilder() : null;
                            this.tLocation_ = (LocationInf) input.readMessage(LocationInf.parser(), extensionRegistryLite);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.tLocation_);
                                this.tLocation_ = (LocationInf) subBuilder3.buildPartial();
                            }
                        } else if (t == 48) {
                            // A negative int32 arrives as a ten-byte varint and reads back to the
                            // same negative value.
                            this.iPostTime_ = input.readInt32();
                        } else if (t == 56) {
                            this.iState_ = input.readInt32();
                        } else if (t == 64) {
                            this.groupId_ = input.readInt64();
                        } else if (t == 74) {
                            if (!this.comments_.isModifiable()) {
                                this.comments_ = GeneratedMessageLite.mutableCopy(this.comments_);
                            }
                            this.comments_.add((CommentBase) input.readMessage(CommentBase.parser(), extensionRegistryLite));
                        } else if (t == 80) {
                            this.nextComId_ = input.readInt64();
                        } else if (t == 88) {
                            this.momType_ = input.readInt32();
                        } else if (t == 98) {
                            if (!this.favor_.isModifiable()) {
                                this.favor_ = GeneratedMessageLite.mutableCopy(this.favor_);
                            }
                            this.favor_.add((FavorWrap) input.readMessage(FavorWrap.parser(), extensionRegistryLite));
                        } else if (t == 104) {
                            this.commentNum_ = input.readInt32();
                        } else if (t == 112) {
                            this.favNum_ = input.readInt32();
                        } else if (!input.skipField(t)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException invalid) {
                        // Wrapped in an unchecked exception because dynamicMethod declares no
                        // checked exceptions; setUnfinishedMessage attaches this partly filled
                        // message to the error.
                        throw new RuntimeException(invalid.setUnfinishedMessage(this));
                    } catch (IOException io) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so both failure paths carry the same type and
                        // partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(io.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The parsed fields were written into this; the returned object is the shared
                // default, not the parsed data.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (TeamMoment.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCommentNum() {
        return this.commentNum_;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
     */
    public CommentBase getComments(int index) {
        return (CommentBase) this.comments_.get(index);
    }

    public int getCommentsCount() {
        return this.comments_.size();
    }

    /**
     * Returns the internal list itself, not a copy; once the message is frozen the list rejects
     * changes, so callers must not try to edit it.
     */
    public List<CommentBase> getCommentsList() {
        return this.comments_;
    }

    /**
     * Elements are built messages, so the same object serves as its own OrBuilder view.
     */
    public CommentBaseOrBuilder getCommentsOrBuilder(int index) {
        return (CommentBaseOrBuilder) this.comments_.get(index);
    }

    public List<? extends CommentBaseOrBuilder> getCommentsOrBuilderList() {
        return this.comments_;
    }

    public int getFavNum() {
        return this.favNum_;
    }

    public FavorWrap getFavor(int index) {
        return (FavorWrap) this.favor_.get(index);
    }

    public int getFavorCount() {
        return this.favor_.size();
    }

    public List<FavorWrap> getFavorList() {
        return this.favor_;
    }

    public FavorWrapOrBuilder getFavorOrBuilder(int index) {
        return (FavorWrapOrBuilder) this.favor_.get(index);
    }

    public List<? extends FavorWrapOrBuilder> getFavorOrBuilderList() {
        return this.favor_;
    }

    public long getGroupId() {
        return this.groupId_;
    }

    public int getIPostTime() {
        return this.iPostTime_;
    }

    public int getIState() {
        return this.iState_;
    }

    public long getLTeamId() {
        return this.lTeamId_;
    }

    public int getMomType() {
        return this.momType_;
    }

    public long getNextComId() {
        return this.nextComId_;
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The sum
     * below must skip exactly the same zero or null fields as writeTo, or a length prefix taken
     * from this size would not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        long j = this.lTeamId_;
        // Each term is tag size plus value size: lTeamId 5 gives 1 tag byte + 1 varint byte = 2,
        // while a negative int32 such as iState -1 costs 1 + 10 = 11 bytes because it is
        // sign-extended to 64 bits.
        int size2 = j != 0 ? 0 + CodedOutputStream.computeInt64Size(1, j) : 0;
        if (this.tUserInfo_ != null) {
            // A present nested message costs tag, length varint and its own size even when it has
            // no fields, so an empty MomUserInfo still adds 2 bytes.
            size2 += CodedOutputStream.computeMessageSize(2, getTUserInfo());
        }
        // Each list element is sized as its own field-3 record, so an empty list adds nothing.
        for (int i = 0; i < this.vMoment_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.vMoment_.get(i));
        }
        if (this.tLastInfo_ != null) {
            size2 += CodedOutputStream.computeMessageSize(4, getTLastInfo());
        }
        if (this.tLocation_ != null) {
            size2 += CodedOutputStream.computeMessageSize(5, getTLocation());
        }
        int i2 = this.iPostTime_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, i2);
        }
        int i3 = this.iState_;
        if (i3 != 0) {
            size2 += CodedOutputStream.computeInt32Size(7, i3);
        }
        long j2 = this.groupId_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(8, j2);
        }
        for (int i4 = 0; i4 < this.comments_.size(); i4++) {
            size2 += CodedOutputStream.computeMessageSize(9, this.comments_.get(i4));
        }
        long j3 = this.nextComId_;
        if (j3 != 0) {
            size2 += CodedOutputStream.computeInt64Size(10, j3);
        }
        int i5 = this.momType_;
        if (i5 != 0) {
            size2 += CodedOutputStream.computeInt32Size(11, i5);
        }
        for (int i6 = 0; i6 < this.favor_.size(); i6++) {
            size2 += CodedOutputStream.computeMessageSize(12, this.favor_.get(i6));
        }
        int i7 = this.commentNum_;
        if (i7 != 0) {
            size2 += CodedOutputStream.computeInt32Size(13, i7);
        }
        int i8 = this.favNum_;
        if (i8 != 0) {
            size2 += CodedOutputStream.computeInt32Size(14, i8);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Falls back to LastMomInfo's default instance so callers can read nested values without a
     * null check.
     */
    public LastMomInfo getTLastInfo() {
        LastMomInfo lastMomInfo = this.tLastInfo_;
        return lastMomInfo == null ? LastMomInfo.getDefaultInstance() : lastMomInfo;
    }

    public LocationInf getTLocation() {
        LocationInf locationInf = this.tLocation_;
        return locationInf == null ? LocationInf.getDefaultInstance() : locationInf;
    }

    public MomUserInfo getTUserInfo() {
        MomUserInfo momUserInfo = this.tUserInfo_;
        return momUserInfo == null ? MomUserInfo.getDefaultInstance() : momUserInfo;
    }

    public Moment getVMoment(int index) {
        return (Moment) this.vMoment_.get(index);
    }

    public int getVMomentCount() {
        return this.vMoment_.size();
    }

    public List<Moment> getVMomentList() {
        return this.vMoment_;
    }

    public MomentOrBuilder getVMomentOrBuilder(int index) {
        return (MomentOrBuilder) this.vMoment_.get(index);
    }

    public List<? extends MomentOrBuilder> getVMomentOrBuilderList() {
        return this.vMoment_;
    }

    /**
     * Presence is tracked only by null, so a set but empty LastMomInfo still counts as present and
     * is written.
     */
    public boolean hasTLastInfo() {
        return this.tLastInfo_ != null;
    }

    public boolean hasTLocation() {
        return this.tLocation_ != null;
    }

    public boolean hasTUserInfo() {
        return this.tUserInfo_ != null;
    }

    /**
     * Writes fields in ascending field-number order, skipping zero scalars, null nested messages
     * and empty lists, term for term as getSerializedSize counts them.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.lTeamId_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        if (this.tUserInfo_ != null) {
            output.writeMessage(2, getTUserInfo());
        }
        // Each element becomes its own field-3 record in list order, which the stream reader
        // rebuilds by appending.
        for (int i = 0; i < this.vMoment_.size(); i++) {
            output.writeMessage(3, this.vMoment_.get(i));
        }
        if (this.tLastInfo_ != null) {
            output.writeMessage(4, getTLastInfo());
        }
        if (this.tLocation_ != null) {
            output.writeMessage(5, getTLocation());
        }
        int i2 = this.iPostTime_;
        if (i2 != 0) {
            output.writeInt32(6, i2);
        }
        int i3 = this.iState_;
        if (i3 != 0) {
            output.writeInt32(7, i3);
        }
        long j2 = this.groupId_;
        if (j2 != 0) {
            output.writeInt64(8, j2);
        }
        for (int i4 = 0; i4 < this.comments_.size(); i4++) {
            output.writeMessage(9, this.comments_.get(i4));
        }
        long j3 = this.nextComId_;
        if (j3 != 0) {
            output.writeInt64(10, j3);
        }
        int i5 = this.momType_;
        if (i5 != 0) {
            output.writeInt32(11, i5);
        }
        for (int i6 = 0; i6 < this.favor_.size(); i6++) {
            output.writeMessage(12, this.favor_.get(i6));
        }
        int i7 = this.commentNum_;
        if (i7 != 0) {
            output.writeInt32(13, i7);
        }
        int i8 = this.favNum_;
        if (i8 != 0) {
            output.writeInt32(14, i8);
        }
    }

    /**
     * When the field is absent or holds LastMomInfo's shared default, value is stored directly;
     * otherwise a builder seeded from the current value merges value into it, and the partial
     * build replaces the field.
     */
    private void mergeTLastInfo(LastMomInfo value) {
        LastMomInfo lastMomInfo = this.tLastInfo_;
        // The comparison is by reference, so a separately built LastMomInfo with no fields set
        // counts as real and takes the merge path.
        if (lastMomInfo == null || lastMomInfo == LastMomInfo.getDefaultInstance()) {
            this.tLastInfo_ = value;
        } else {
            this.tLastInfo_ = (LastMomInfo) ((com.ai.marki.protobuf.LastMomInfo.Builder) LastMomInfo.newBuilder(this.tLastInfo_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeTLocation(LocationInf value) {
        LocationInf locationInf = this.tLocation_;
        if (locationInf == null || locationInf == LocationInf.getDefaultInstance()) {
            this.tLocation_ = value;
        } else {
            this.tLocation_ = (LocationInf) ((com.ai.marki.protobuf.LocationInf.Builder) LocationInf.newBuilder(this.tLocation_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeTUserInfo(MomUserInfo value) {
        MomUserInfo momUserInfo = this.tUserInfo_;
        if (momUserInfo == null || momUserInfo == MomUserInfo.getDefaultInstance()) {
            this.tUserInfo_ = value;
        } else {
            this.tUserInfo_ = (MomUserInfo) ((com.ai.marki.protobuf.MomUserInfo.Builder) MomUserInfo.newBuilder(this.tUserInfo_).mergeFrom(value)).buildPartial();
        }
    }

    /**
     * A fresh builder with prototype's fields merged in, giving a changeable copy without touching
     * prototype.
     */
    public static com.ai.marki.protobuf.TeamMoment.Builder newBuilder(TeamMoment prototype) {
        return (com.ai.marki.protobuf.TeamMoment.Builder) ((com.ai.marki.protobuf.TeamMoment.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow one another in one stream.
     */
    public static TeamMoment parseDelimitedFrom(InputStream input) throws IOException {
        return (TeamMoment) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * The registry is passed through to each nested readMessage call in the stream-reading case of
     * dynamicMethod.
     */
    public static TeamMoment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamMoment) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses the whole input as one message; malformed bytes raise InvalidProtocolBufferException.
     */
    public static TeamMoment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMoment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMoment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMoment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads to the end of the stream, so the stream must hold this message alone; use
     * parseDelimitedFrom for several in a row.
     */
    public static TeamMoment parseFrom(InputStream input) throws IOException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMoment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamMoment parseFrom(CodedInputStream input) throws IOException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMoment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamMoment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Copies a frozen list before removing; later elements shift left by one.
     */
    private void removeComments(int index) {
        ensureCommentsIsMutable();
        this.comments_.remove(index);
    }

    private void removeFavor(int index) {
        ensureFavorIsMutable();
        this.favor_.remove(index);
    }

    private void removeVMoment(int index) {
        ensureVMomentIsMutable();
        this.vMoment_.remove(index);
    }

    /**
     * Any int is accepted, negatives included; a value of zero will not be serialized.
     */
    private void setCommentNum(int value) {
        this.commentNum_ = value;
    }

    private void setComments(int index, CommentBase value) {
        if (value != null) {
            ensureCommentsIsMutable();
            this.comments_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setComments(int index, com.ai.marki.protobuf.CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        this.comments_.set(index, (CommentBase) builderForValue.build());
    }

    private void setFavNum(int value) {
        this.favNum_ = value;
    }

    private void setFavor(int index, FavorWrap value) {
        if (value != null) {
            ensureFavorIsMutable();
            this.favor_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setFavor(int index, com.ai.marki.protobuf.FavorWrap.Builder builderForValue) {
        ensureFavorIsMutable();
        this.favor_.set(index, (FavorWrap) builderForValue.build());
    }

    /**
     * Stored as int64, so a negative id costs ten varint bytes on the wire.
     */
    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    private void setIPostTime(int value) {
        this.iPostTime_ = value;
    }

    private void setIState(int value) {
        this.iState_ = value;
    }

    private void setLTeamId(long value) {
        this.lTeamId_ = value;
    }

    private void setMomType(int value) {
        this.momType_ = value;
    }

    private void setNextComId(long value) {
        this.nextComId_ = value;
    }

    /**
     * Replaces any existing value rather than merging with it, unlike mergeTLastInfo.
     */
    private void setTLastInfo(LastMomInfo value) {
        if (value != null) {
            this.tLastInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Built once here, so later edits to the builder are not reflected in this field.
     */
    private void setTLastInfo(com.ai.marki.protobuf.LastMomInfo.Builder builderForValue) {
        this.tLastInfo_ = (LastMomInfo) builderForValue.build();
    }

    private void setTLocation(LocationInf value) {
        if (value != null) {
            this.tLocation_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTLocation(com.ai.marki.protobuf.LocationInf.Builder builderForValue) {
        this.tLocation_ = (LocationInf) builderForValue.build();
    }

    private void setTUserInfo(MomUserInfo value) {
        if (value != null) {
            this.tUserInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTUserInfo(com.ai.marki.protobuf.MomUserInfo.Builder builderForValue) {
        this.tUserInfo_ = (MomUserInfo) builderForValue.build();
    }

    /**
     * The index must already exist; set replaces in place and never grows the list.
     */
    private void setVMoment(int index, Moment value) {
        if (value != null) {
            ensureVMomentIsMutable();
            this.vMoment_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setVMoment(int index, com.ai.marki.protobuf.Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        this.vMoment_.set(index, (Moment) builderForValue.build());
    }
}
