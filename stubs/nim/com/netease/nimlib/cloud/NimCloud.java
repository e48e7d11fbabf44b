// Stands in for the NIM cloud: accounts, stored P2P sessions, chat rooms and their queues, signalling channels, blacklists,
// all in memory; it routes each event to the clients signed in as its receiver. The backend stand-in and tests set up
// accounts/rooms here (NIM's server API) and play other users through as(account).
package com.netease.nimlib.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.session.c;
import com.netease.nimlib.session.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class NimCloud {
    private static final class Account {
        String token, nick, avatar;
        final Map<String, List<c>> sessions = new LinkedHashMap<>();
        final Map<String, r> recents = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
    }

    private static final class Room {
        String roomId, creator, name, announcement;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final Map<String, String> queue = new LinkedHashMap<>();
    }

    private static final class Channel {
        ChannelBaseInfo info;
        final Map<String, Long> members = new LinkedHashMap<>();
        final Map<String, String[]> invites = new HashMap<>(); // requestId -> {inviter, invitee}
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Channel> channels = new HashMap<>();
    private static final Map<String, Client> actors = new HashMap<>();
    /** This device's SDK instance (NIMClient.getService). */
    public static final Client device = new Client();
    public static Context context;
    public static MsgAttachmentParser parser;

    private NimCloud() {
    }

    // ---- what NIM's server API does for the backend ----

    public static synchronized void createAccount(String account, String token, String nick, String avatar) {
        Account a = accounts.computeIfAbsent(account, k -> new Account());
        a.token = token;
        a.nick = nick;
        a.avatar = avatar;
    }

    public static synchronized void createChatRoom(String roomId, String creator, String name, String announcement) {
        Room room = rooms.computeIfAbsent(roomId, k -> new Room());
        room.roomId = roomId;
        room.creator = creator;
        room.name = name;
        room.announcement = announcement;
    }

    /** A client signed in as {@code account} (an existing account): the other side of a chat, played from here. */
    public static synchronized Client as(String account) {
        if (!accounts.containsKey(account)) throw new IllegalArgumentException("no NIM account " + account);
        Client cl = actors.computeIfAbsent(account, k -> new Client());
        cl.account = account;
        cl.status = StatusCode.LOGINED;
        return cl;
    }

    /** Forgets everything (a fresh cloud) and signs the device out. */
    public static synchronized void reset() {
        accounts.clear();
        rooms.clear();
        channels.clear();
        actors.clear();
        device.account = null;
        device.status = StatusCode.UNLOGIN;
        device.enterErrors.clear();
    }

    public static void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) task.run();
        else new Handler(main).post(task);
    }

    private static List<Client> clientsOf(String account) {
        List<Client> out = new ArrayList<>();
        if (account == null) return out;
        if (account.equals(device.account) && device.online()) out.add(device);
        Client actor = actors.get(account);
        if (actor != null && actor.online()) out.add(actor);
        return out;
    }

    private static Account accountOf(Client cl) {
        return cl.account == null ? null : accounts.get(cl.account);
    }

    // ---- auth ----

    public static synchronized int login(Client cl, LoginInfo info) {
        Account a = info == null ? null : accounts.get(info.getAccount());
        if (a == null || a.token == null || !a.token.equals(info.getToken())) {
            cl.status = StatusCode.PWD_ERROR;
            Client.emit(cl.onlineStatus, cl.status);
            return 302;
        }
        // one device at a time: a login elsewhere kicks the device signed in as that account
        if (cl != device && info.getAccount().equals(device.account) && device.online()) {
            device.status = StatusCode.KICKOUT;
            Client.emit(device.onlineStatus, device.status);
        }
        cl.account = info.getAccount();
        cl.status = StatusCode.LOGINED;
        Client.emit(cl.onlineStatus, cl.status);
        return 200;
    }

    public static synchronized void logout(Client cl) {
        if (cl.account != null) {
            for (Room room : rooms.values()) room.members.remove(cl.account);
        }
        cl.account = null;
        cl.status = StatusCode.UNLOGIN;
        Client.emit(cl.onlineStatus, cl.status);
    }

    // ---- P2P messages ----

    private static MsgAttachment rebuild(c m) {
        if (m.msgType != MsgTypeEnum.custom) return m.attachment;
        if (m.attachment == null || parser == null) return null;
        return parser.parse(m.attachment.toJson(true));
    }

    private static r store(Account a, String sessionId, c m, boolean unread) {
        a.sessions.computeIfAbsent(sessionId, k -> new ArrayList<>()).add(m);
        r recent = a.recents.remove(sessionId);
        if (recent == null) recent = new r(sessionId, SessionTypeEnum.P2P);
        a.recents.put(sessionId, recent); // most recent last
        recent.update(m);
        if (unread) recent.unreadCount++;
        return recent;
    }

    public static synchronized int sendP2P(Client from, c m) {
        m.fromAccount = from.account;
        m.direct = MsgDirectionEnum.Out;
        if (m.time == 0) m.time = System.currentTimeMillis();
        Account sender = accountOf(from);
        Account to = accounts.get(m.sessionId);
        int code = !from.online() || sender == null ? 1000 : to == null ? 404 : to.blacklist.contains(from.account) ? 7101 : 200;
        m.status = code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail;
        MsgAttachment received = rebuild(m);
        // a message the server sends as an account reaches that account's device as its parser makes it (multi-device sync)
        if (from != device) m.attachment = rebuild(m);
        if (sender != null) {
            r mine = store(sender, m.sessionId, m, false);
            for (Client cl : clientsOf(from.account)) {
                Client.emit(cl.msgStatus, m);
                Client.emit(cl.recent, Collections.singletonList(mine));
            }
        }
        if (code != 200) return code;
        c in = m.copyTo(new c(from.account, SessionTypeEnum.P2P, m.msgType));
        in.direct = MsgDirectionEnum.In;
        in.status = MsgStatusEnum.unread;
        in.attachment = received;
        r theirs = store(to, from.account, in, m.config == null || m.config.enableUnreadCount);
        for (Client cl : clientsOf(m.sessionId)) {
            Client.emit(cl.receive, Collections.singletonList(in));
            Client.emit(cl.recent, Collections.singletonList(theirs));
        }
        return 200;
    }

    public static synchronized List<IMMessage> history(Client cl, String sessionId) {
        Account a = accountOf(cl);
        List<c> list = a == null ? null : a.sessions.get(sessionId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized c find(Client cl, String uuid) {
        Account a = accountOf(cl);
        if (a == null) return null;
        for (List<c> list : a.sessions.values()) {
            for (c m : list) if (m.uuid.equals(uuid)) return m;
        }
        return null;
    }

    /** Replaces the stored copy of {@code m} (same uuid) with it. */
    public static synchronized void update(Client cl, IMMessage m) {
        Account a = accountOf(cl);
        List<c> list = a == null ? null : a.sessions.get(m.getSessionId());
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).uuid.equals(m.getUuid())) list.set(i, (c) m);
        }
    }

    public static synchronized boolean delete(Client cl, IMMessage m) {
        Account a = accountOf(cl);
        List<c> list = a == null ? null : a.sessions.get(m.getSessionId());
        if (list == null) return false;
        for (Iterator<c> it = list.iterator(); it.hasNext(); ) {
            if (it.next().uuid.equals(m.getUuid())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public static synchronized r recent(Client cl, String contactId, boolean create) {
        Account a = accountOf(cl);
        if (a == null) return null;
        r recent = a.recents.get(contactId);
        if (recent == null && create) {
            recent = new r(contactId, SessionTypeEnum.P2P);
            a.recents.put(contactId, recent);
        }
        return recent;
    }

    public static synchronized void saveRecent(Client cl, r recent) {
        Account a = accountOf(cl);
        if (a != null) a.recents.put(recent.contactId, recent);
    }

    public static synchronized void notifyRecent(Client cl, RecentContact recent) {
        Client.emit(cl.recent, Collections.singletonList(recent));
    }

    /** The account's recent contacts, most recent first. */
    public static synchronized List<RecentContact> recents(Client cl) {
        Account a = accountOf(cl);
        List<RecentContact> out = new ArrayList<>();
        if (a != null) for (r recent : a.recents.values()) out.add(0, recent);
        return out;
    }

    public static synchronized int unreadTotal(Client cl) {
        Account a = accountOf(cl);
        int n = 0;
        if (a != null) for (r recent : a.recents.values()) n += recent.unreadCount;
        return n;
    }

    public static synchronized void clearUnread(Client cl, String contactId) {
        r recent = recent(cl, contactId, false);
        if (recent == null || recent.unreadCount == 0) return;
        recent.unreadCount = 0;
        for (IMMessage m : history(cl, contactId)) {
            if (m.getStatus() == MsgStatusEnum.unread) m.setStatus(MsgStatusEnum.read);
        }
        Client.emit(cl.recent, Collections.singletonList(recent));
    }

    // ---- friends ----

    public static synchronized void blacklist(Client cl, String account, boolean add) {
        Account a = accountOf(cl);
        if (a == null || account == null) return;
        if (add) a.blacklist.add(account);
        else a.blacklist.remove(account);
    }

    public static synchronized boolean inBlacklist(Client cl, String account) {
        Account a = accountOf(cl);
        return a != null && a.blacklist.contains(account);
    }

    // ---- chat rooms ----

    private static ChatRoomInfo info(Room room) {
        return new ChatRoomInfo(room.roomId, room.creator, room.name, room.announcement, room.members.size());
    }

    private static Room roomOf(Client cl, String roomId) {
        Room room = rooms.get(roomId);
        return room != null && cl.account != null && room.members.containsKey(cl.account) ? room : null;
    }

    public static synchronized Done<EnterChatRoomResultData> enter(Client cl, EnterChatRoomData data) {
        Room room = rooms.get(data.getRoomId());
        int code = !cl.online() ? 1000 : room == null ? 404 : 200;
        if (code != 200) {
            cl.enterErrors.put(data.getRoomId(), code);
            return Done.fail(code);
        }
        cl.enterErrors.remove(room.roomId);
        Account a = accountOf(cl);
        ChatRoomMember member = new ChatRoomMember(room.roomId, cl.account, a.nick, a.avatar, System.currentTimeMillis(), data.getExtension());
        // No ChatRoomMemberIn notification goes to the room here, while NIM tells a room's members
        // when someone enters.
        room.members.put(cl.account, member);
        Client.emit(cl.roomStatus, new ChatRoomStatusChangeData(room.roomId, StatusCode.LOGINED));
        return Done.ok(new EnterChatRoomResultData(room.roomId, info(room), member));
    }

    public static synchronized void exit(Client cl, String roomId) {
        Room room = roomOf(cl, roomId);
        // Leaving tells no one here either, whereas NIM sends the room a ChatRoomMemberExit
        // notification.
        if (room != null) room.members.remove(cl.account);
    }

    public static synchronized int enterError(Client cl, String roomId) {
        Integer code = cl.enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    public static synchronized Done<ChatRoomInfo> roomInfo(Client cl, String roomId) {
        Room room = roomOf(cl, roomId);
        return room == null ? Done.fail(13002) : Done.ok(info(room));
    }

    public static synchronized Done<List<ChatRoomMember>> members(Client cl, String roomId, MemberQueryType type, long time, int limit) {
        Room room = roomOf(cl, roomId);
        if (room == null) return Done.fail(13002);
        List<ChatRoomMember> out = new ArrayList<>();
        List<ChatRoomMember> all = new ArrayList<>(room.members.values());
        Collections.reverse(all); // the latest to enter first
        for (ChatRoomMember m : all) {
            // Only the creator counts as fixed here, so an ONLINE_NORMAL query gives at most the
            // creator and any other type gives every other member. In NIM, managers and members
            // set as normal are fixed too, and a NORMAL query lists fixed members rather than
            // guests.
            boolean fixed = m.getAccount().equals(room.creator);
            if (fixed != (type == MemberQueryType.ONLINE_NORMAL)) continue;
            if (time > 0 && m.getEnterTime() >= time) continue;
            if (out.size() < limit) out.add(m);
        }
        return Done.ok(out);
    }

    public static synchronized Done<List<Entry<String, String>>> queue(Client cl, String roomId) {
        Room room = roomOf(cl, roomId);
        if (room == null) return Done.fail(13002);
        List<Entry<String, String>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : room.queue.entrySet()) out.add(new Entry<>(e.getKey(), e.getValue()));
        return Done.ok(out);
    }

    /** Puts or replaces {@code key}; a null value takes it out. Every member hears of the change. */
    public static synchronized int updateQueue(Client cl, String roomId, String key, String value) {
        Room room = roomOf(cl, roomId);
        if (room == null) return 13002;
        if (value == null) {
            if (room.queue.remove(key) == null) return 404;
        } else {
            room.queue.put(key, value);
        }
        RoomMessage m = new RoomMessage(roomId, MsgTypeEnum.notification);
        m.attachment = new ChatRoomQueueChangeAttachment(key, value);
        m.fromAccount = cl.account;
        broadcast(room, m, null);
        return 200;
    }

    public static synchronized int sendRoom(Client cl, ChatRoomMessage msg) {
        RoomMessage m = (RoomMessage) msg;
        m.fromAccount = cl.account;
        m.direct = MsgDirectionEnum.Out;
        Room room = roomOf(cl, m.sessionId);
        m.status = room == null ? MsgStatusEnum.fail : MsgStatusEnum.success;
        if (room == null) return 13002;
        broadcast(room, m, cl.account);
        return 200;
    }

    private static void broadcast(Room room, RoomMessage m, String except) {
        if (m.time == 0) m.time = System.currentTimeMillis();
        // Room messages are delivered but never kept, so no room history exists here; NIM stores
        // room messages for its history queries.
        for (String account : room.members.keySet()) {
            if (account.equals(except)) continue;
            for (Client cl : clientsOf(account)) {
                RoomMessage in = m.copyTo(new RoomMessage(room.roomId, m.msgType));
                in.direct = MsgDirectionEnum.In;
                in.status = MsgStatusEnum.success;
                in.attachment = rebuild(m);
                Client.emit(cl.roomReceive, Collections.singletonList(in));
            }
        }
    }

    /** The backend's message into a room (NIM's server API chatroom/sendMsg): every member receives the custom attachment. */
    public static synchronized int sendRoomSystem(String roomId, String fromAccount, String attachmentJson) {
        Room room = rooms.get(roomId);
        if (room == null) return 13002;
        RoomMessage m = new RoomMessage(roomId, MsgTypeEnum.custom);
        m.attachment = send -> attachmentJson;
        m.fromAccount = fromAccount;
        broadcast(room, m, null);
        return 200;
    }

    /** The backend's change of a room (NIM's server API chatroom/update, needNotify): a null name/announcement stays; every member hears ChatRoomInfoUpdated with the extension. */
    public static synchronized int updateRoom(String roomId, String fromAccount, String name, String announcement, Map<String, Object> extension) {
        Room room = rooms.get(roomId);
        if (room == null) return 13002;
        if (name != null) room.name = name;
        if (announcement != null) room.announcement = announcement;
        RoomMessage m = new RoomMessage(roomId, MsgTypeEnum.notification);
        m.attachment = new ChatRoomNotificationAttachment(NotificationType.ChatRoomInfoUpdated, extension);
        m.fromAccount = fromAccount;
        broadcast(room, m, null);
        return 200;
    }

    /** The room's creator puts {@code account} out of it. */
    public static synchronized int kick(Client cl, String roomId, String account) {
        Room room = roomOf(cl, roomId);
        if (room == null) return 13002;
        // Only the creator may kick here, and only the kicked account hears of it. In NIM a
        // manager may also kick ordinary members, and the room gets a ChatRoomMemberKicked
        // notification.
        if (!cl.account.equals(room.creator)) return 403;
        if (room.members.remove(account) == null) return 404;
        for (Client k : clientsOf(account)) {
            Client.emit(k.kickOut, new ChatRoomKickOutEvent(roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER));
        }
        return 200;
    }

    // ---- signalling channels ----

    private static void signal(String account, ChannelCommonEvent event) {
        for (Client cl : clientsOf(account)) Client.emit(cl.signalling, event);
    }

    private static ChannelFullInfo full(Channel ch) {
        return new ChannelFullInfo(ch.info, new LinkedHashMap<>(ch.members));
    }

    public static synchronized Done<ChannelBaseInfo> create(Client cl, ChannelType type, String name, String ext) {
        if (!cl.online()) return Done.fail(1000);
        for (Channel ch : channels.values()) {
            if (name != null && name.equals(ch.info.getChannelName())) return Done.fail(10405);
        }
        Channel ch = new Channel();
        ch.info = new ChannelBaseInfo(UUID.randomUUID().toString(), name, type, ext, cl.account);
        channels.put(ch.info.getChannelId(), ch);
        return Done.ok(ch.info);
    }

    public static synchronized Done<ChannelFullInfo> join(Client cl, String channelId, long uid, String customInfo) {
        Channel ch = channels.get(channelId);
        if (ch == null) return Done.fail(10404);
        if (ch.members.containsKey(cl.account)) return Done.fail(10407);
        for (String account : ch.members.keySet()) {
            signal(account, new ChannelCommonEvent(ch.info, cl.account, SignallingEventType.JOIN, customInfo));
        }
        ch.members.put(cl.account, uid);
        return Done.ok(full(ch));
    }

    public static synchronized int invite(Client cl, String channelId, String account, String requestId, String customInfo) {
        Channel ch = channels.get(channelId);
        if (ch == null) return 10404;
        if (!ch.members.containsKey(cl.account)) return 10406;
        if (ch.members.containsKey(account)) return 10407;
        ch.invites.put(requestId, new String[]{cl.account, account});
        if (clientsOf(account).isEmpty()) return 10201; // stored: the invitee hears of it when it comes online
        signal(account, new InvitedEvent(ch.info, cl.account, requestId, customInfo));
        return 200;
    }

    private static String[] takeInvite(Channel ch, String requestId, String inviter, String invitee) {
        String[] inv = ch == null ? null : ch.invites.get(requestId);
        if (inv == null || !inv[0].equals(inviter) || !inv[1].equals(invitee)) return null;
        return ch.invites.remove(requestId);
    }

    public static synchronized int cancelInvite(Client cl, String channelId, String invitee, String requestId, String customInfo) {
        Channel ch = channels.get(channelId);
        if (takeInvite(ch, requestId, cl.account, invitee) == null) return ch == null ? 10404 : 10408;
        signal(invitee, new CanceledInviteEvent(ch.info, cl.account, requestId, customInfo));
        return 200;
    }

    public static synchronized int reject(Client cl, String channelId, String inviter, String requestId, String customInfo) {
        Channel ch = channels.get(channelId);
        if (takeInvite(ch, requestId, inviter, cl.account) == null) return ch == null ? 10404 : 10408;
        signal(inviter, new ChannelCommonEvent(ch.info, cl.account, SignallingEventType.REJECT, customInfo));
        return 200;
    }

    public static synchronized Done<ChannelFullInfo> accept(Client cl, String channelId, String inviter, String requestId, String customInfo, long uid) {
        Channel ch = channels.get(channelId);
        if (takeInvite(ch, requestId, inviter, cl.account) == null) return Done.fail(ch == null ? 10404 : 10408);
        signal(inviter, new ChannelCommonEvent(ch.info, cl.account, SignallingEventType.ACCEPT, customInfo));
        return join(cl, channelId, uid, customInfo);
    }

    public static synchronized int close(Client cl, String channelId, String customInfo) {
        Channel ch = channels.remove(channelId);
        if (ch == null) return 10404;
        Set<String> told = new LinkedHashSet<>(ch.members.keySet());
        for (String[] inv : ch.invites.values()) told.add(inv[1]);
        told.remove(cl.account);
        for (String account : told) signal(account, new ChannelCommonEvent(ch.info, cl.account, SignallingEventType.CLOSE, customInfo));
        return 200;
    }

    /** Custom data to one member, or to every other member when {@code account} is null. */
    public static synchronized int control(Client cl, String channelId, String account, String customInfo) {
        Channel ch = channels.get(channelId);
        if (ch == null) return 10404;
        if (!ch.members.containsKey(cl.account)) return 10406;
        for (String to : ch.members.keySet()) {
            if (to.equals(cl.account) || (account != null && !account.equals(to))) continue;
            signal(to, new ControlEvent(ch.info, cl.account, customInfo));
        }
        return 200;
    }
}
