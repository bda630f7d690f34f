/*
 * Checks that the generated protobuf message classes encode and decode their fields correctly. The
 * first test builds messages, serialises them and parses the bytes back. The second writes the
 * bytes tag by tag with CodedOutputStream, so decoding is checked against the wire format rather
 * than only against the classes' own encoder. The third parses messages that embed other messages
 * through maps, repeated fields and singular fields, then reads a CompressConfig from JSON through
 * Gson's reflection on its fields.
 */
package com.ai.marki.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class ProtocolMessagesTest {

    /**
     * Shared by the tests as a small nested message with a uid, a nickname and a fixed gender, so
     * every gender check after parsing expects EG_FEMALE.
     */
    private static UserBase user(long uid, String name) {
        return UserBase.newBuilder().setLUid(uid).setSNickname(name).setEGender(EGender.EG_FEMALE).build();
    }

    @Test
    public void everyKindOfFieldRoundTripsThroughBytes() throws Exception {
        // A negative time-zone offset, a non-ASCII nickname and an enum in one request check that
        // signed numbers, UTF-8 strings and enum values survive serialisation.
        SetUserInfoReq req = SetUserInfoReq.newBuilder()
                .setTId(UserId.newBuilder().setLUid(42L).setSGuid("guid").setITZSec(-3600))
                .setTBase(user(42L, "名字"))
                .setEMod(ESetUserInfo.E_USER_NICKNAME)
                .setSInvitedCode("INV")
                .build();
        SetUserInfoReq req2 = SetUserInfoReq.parseFrom(req.toByteArray());
        assertEquals(-3600, req2.getTId().getITZSec());
        assertEquals("名字", req2.getTBase().getSNickname());
        assertEquals(EGender.EG_FEMALE, req2.getTBase().getEGender());
        assertEquals(ESetUserInfo.E_USER_NICKNAME, req2.getEMod());
        assertEquals("INV", req2.getSInvitedCode());

        // Two map entries keyed by strings: the count of 2 shows that neither entry was lost or
        // merged, and the -1 long side shows that a negative value inside an entry's message comes
        // back unchanged.
        LaunchRsp launch = LaunchRsp.newBuilder().setIRet(1).setSCountry("SG")
                .putCompressConf("480", CompressConfig.newBuilder().setQuality(100).setShortSize(360).setLongSide(480).build())
                .putCompressConf("1600", CompressConfig.newBuilder().setQuality(90).setShortSize(720).setLongSide(-1).build())
                .build();
        LaunchRsp launch2 = LaunchRsp.parseFrom(launch.toByteArray());
        assertEquals("SG", launch2.getSCountry());
        assertEquals(2, launch2.getCompressConfCount());
        assertEquals(-1L, launch2.getCompressConfOrThrow("1600").getLongSide());
        assertEquals(360L, launch2.getCompressConfOrThrow("480").getShortSize());

        // 300 needs two varint bytes and -5 is negative, so the list checks multi-byte and signed
        // elements, and the list comparison also requires their order to be kept.
        GetTeamMemberInfosReq members = GetTeamMemberInfosReq.newBuilder()
                .setTeamid(7L).addAllUids(Arrays.asList(1L, 300L, -5L)).build();
        assertEquals(Arrays.asList(1L, 300L, -5L), GetTeamMemberInfosReq.parseFrom(members.toByteArray()).getUidsList());
    }

    @Test
    public void parsesBytesWrittenFieldByField() throws Exception {
        ByteArrayOutputStream member = new ByteArrayOutputStream();
        CodedOutputStream m = CodedOutputStream.newInstance(member);
        m.writeMessage(1, user(9L, "admin"));   // TeamMemberInfo.tBase
        m.writeInt32(2, 2);                      // TeamMemberInfo.iType
        // CodedOutputStream buffers its output, so without flush the ByteArrayOutputStream could
        // still be empty when its bytes are read below.
        m.flush();

        ByteArrayOutputStream rsp = new ByteArrayOutputStream();
        CodedOutputStream r = CodedOutputStream.newInstance(rsp);
        r.writeInt32(1, 0);                                      // iRet
        // An embedded message is written as length-delimited bytes, so the same raw member bytes
        // serve as the singular tAdmin and, on field 3, as one element of the repeated vManagers.
        r.writeBytes(2, ByteString.copyFrom(member.toByteArray()));  // tAdmin
        r.writeBytes(3, ByteString.copyFrom(member.toByteArray()));  // vManagers
        r.writeString(6, "ok");                                  // sMsg
        r.flush();

        TeamMemberListRsp parsed = TeamMemberListRsp.parseFrom(rsp.toByteArray());
        assertEquals("ok", parsed.getSMsg());
        assertEquals(9L, parsed.getTAdmin().getTBase().getLUid());
        assertEquals(2, parsed.getTAdmin().getIType());
        assertEquals("admin", parsed.getVManagers(0).getTBase().getSNickname());

        // packed uids (field 3, length-delimited), as the server side of checkTeamMember sends them
        ByteArrayOutputStream req = new ByteArrayOutputStream();
        CodedOutputStream q = CodedOutputStream.newInstance(req);
        q.writeInt64(2, 11L);
        q.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        // The packed length is the sum of the element sizes. 5 takes one varint byte, and 1L << 40
        // needs 41 bits and therefore six bytes, giving a length of 7.
        q.writeUInt32NoTag(CodedOutputStream.computeInt64SizeNoTag(5L) + CodedOutputStream.computeInt64SizeNoTag(1L << 40));
        q.writeInt64NoTag(5L);
        q.writeInt64NoTag(1L << 40);
        q.flush();
        GetTeamMemberInfosReq infos = GetTeamMemberInfosReq.parseFrom(req.toByteArray());
        assertEquals(11L, infos.getTeamid());
        assertEquals(Arrays.asList(5L, 1L << 40), infos.getUidsList());
        // Byte-for-byte equality after re-serialising means the parsed message writes teamid and
        // the packed uids back in the same encoding and order they were read in.
        assertTrue(Arrays.equals(req.toByteArray(), infos.toByteArray()));
    }

    @Test
    public void writtenMessagesWorkInsideTheMessagesThatEmbedThem() throws Exception {
        // setIType takes the enum's number, so this field holds a plain int rather than the enum
        // type.
        TeamMemberInfo manager = TeamMemberInfo.newBuilder()
                .setTBase(user(5L, "m")).setIType(ETeamMemberType.ETM_MANAGER.getNumber()).build();
        GetTeamMemberInfosRsp map = GetTeamMemberInfosRsp.parseFrom(GetTeamMemberInfosRsp.newBuilder()
                .setCode(0).putMembers(5L, manager).build().toByteArray());
        assertEquals(ETeamMemberType.ETM_MANAGER.getNumber(), map.getMembersOrThrow(5L).getIType());
        assertEquals("m", map.getMembersMap().get(5L).getTBase().getSNickname());

        GetPopupRsp popups = GetPopupRsp.parseFrom(GetPopupRsp.newBuilder().setCode(0)
                .addPopups(Popup.newBuilder().setNumber(3).setName("p").setImage("i").setJumpLink("l")).build()
                .toByteArray());
        assertEquals(3, popups.getPopupsList().get(0).getNumber());
        assertEquals("l", popups.getPopups(0).getJumpLink());

        ReadNewlyTeamAnnouncementRsp ann = ReadNewlyTeamAnnouncementRsp.parseFrom(ReadNewlyTeamAnnouncementRsp.newBuilder()
                .setHasNewly(true).setTeamAnnouncement(TeamAnnouncementInfo.newBuilder().setContent("hello")).build()
                .toByteArray());
        assertTrue(ann.getHasNewly());
        assertEquals("hello", ann.getTeamAnnouncement().getContent());

        // the JSON form PhotoCompression keeps in preferences
        CompressConfig json = new Gson().fromJson(
                "{\"longSide_\":\"480\",\"quality_\":\"100\",\"shortSize_\":\"360\"}", CompressConfig.class);
        assertEquals(480L, json.getLongSide());
        assertEquals(100L, json.getQuality());
        assertEquals(360L, json.getShortSize());
    }
}
