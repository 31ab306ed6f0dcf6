/*
 * Stores MessagePushEntity objects in a SQLite table through greenDAO's AbstractDao: an
 * auto-assigned key plus 54 nullable on/off flags, each kept as an INTEGER column. bindValues
 * turns each flag into 1, 0 or an unbound NULL parameter. The readEntity overloads turn each
 * column back into true, false or null, and updateKeyAfterInsert copies the key SQLite chose into
 * the entity. Every property has a fixed ordinal from 0 to 54 that sets its CREATE TABLE column
 * position, its cursor position (offset plus ordinal) and its statement parameter (ordinal plus
 * one). All six per-field code paths must therefore change together: Properties, createTable, both
 * bindValues overloads and both readEntity overloads.
 */
package com.dravelio.ring.common.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.database.DaoSession;

import com.dravelio.ring.common.db.entity.MessagePushEntity;

/**
 * DAO for table "MESSAGE_PUSH_ENTITY".
 */
public class MessagePushEntityDao extends AbstractDao<MessagePushEntity, Long> {

    public static final String TABLENAME = "MESSAGE_PUSH_ENTITY";

    /**
     * Properties of entity MessagePushEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key at ordinal 0 is read from offset + 0 and bound at parameter 1; it is the only
         * property with the primary key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The first flag: ordinal 1, so it is read from offset + 1 and bound at parameter 2, in
         * column PHONE_ENABLE.
         */
        public final static Property PhoneEnable = new Property(1, Boolean.class, "phoneEnable", false, "PHONE_ENABLE");
        /**
         * Ordinal 2, read at offset + 2 and bound at parameter 3. Like every flag here, it is a
         * Boolean that may be null.
         */
        public final static Property MessageEnable = new Property(2, Boolean.class, "messageEnable", false, "MESSAGE_ENABLE");
        public final static Property WechatEnable = new Property(3, Boolean.class, "wechatEnable", false, "WECHAT_ENABLE");
        public final static Property QqEnable = new Property(4, Boolean.class, "qqEnable", false, "QQ_ENABLE");
        public final static Property FacebookeEnable = new Property(5, Boolean.class, "facebookeEnable", false, "FACEBOOKE_ENABLE");
        public final static Property TwitterEnable = new Property(6, Boolean.class, "twitterEnable", false, "TWITTER_ENABLE");
        public final static Property WhatsappEnable = new Property(7, Boolean.class, "whatsappEnable", false, "WHATSAPP_ENABLE");
        public final static Property InstagramEnable = new Property(8, Boolean.class, "instagramEnable", false, "INSTAGRAM_ENABLE");
        public final static Property SkypeEnable = new Property(9, Boolean.class, "skypeEnable", false, "SKYPE_ENABLE");
        /**
         * Ordinals run from 0 to 54 without gaps; ordinal 10 here maps to parameter 11 and cursor
         * position offset + 10.
         */
        public final static Property KakaotalkEnable = new Property(10, Boolean.class, "kakaotalkEnable", false, "KAKAOTALK_ENABLE");
        public final static Property LineEnable = new Property(11, Boolean.class, "lineEnable", false, "LINE_ENABLE");
        public final static Property MessengerEnable = new Property(12, Boolean.class, "messengerEnable", false, "MESSENGER_ENABLE");
        public final static Property GmailEnable = new Property(13, Boolean.class, "gmailEnable", false, "GMAIL_ENABLE");
        public final static Property TelegramEnable = new Property(14, Boolean.class, "telegramEnable", false, "TELEGRAM_ENABLE");
        public final static Property ViberEnable = new Property(15, Boolean.class, "viberEnable", false, "VIBER_ENABLE");
        public final static Property NateOnEnable = new Property(16, Boolean.class, "nateOnEnable", false, "NATE_ON_ENABLE");
        public final static Property FlipkartEnable = new Property(17, Boolean.class, "flipkartEnable", false, "FLIPKART_ENABLE");
        /**
         * calendarEnable at ordinal 18 follows the same rule: parameter 19, cursor position offset
         * + 18, column CALENDAR_ENABLE.
         */
        public final static Property CalendarEnable = new Property(18, Boolean.class, "calendarEnable", false, "CALENDAR_ENABLE");
        public final static Property OutlookEnable = new Property(19, Boolean.class, "outlookEnable", false, "OUTLOOK_ENABLE");
        public final static Property DailhuntEnable = new Property(20, Boolean.class, "dailhuntEnable", false, "DAILHUNT_ENABLE");
        public final static Property PhonepeEnable = new Property(21, Boolean.class, "phonepeEnable", false, "PHONEPE_ENABLE");
        public final static Property InshortsEnable = new Property(22, Boolean.class, "inshortsEnable", false, "INSHORTS_ENABLE");
        public final static Property SwiggyEnable = new Property(23, Boolean.class, "swiggyEnable", false, "SWIGGY_ENABLE");
        public final static Property ZomatoEnable = new Property(24, Boolean.class, "zomatoEnable", false, "ZOMATO_ENABLE");
        public final static Property OlaEnable = new Property(25, Boolean.class, "olaEnable", false, "OLA_ENABLE");
        public final static Property UberEnable = new Property(26, Boolean.class, "uberEnable", false, "UBER_ENABLE");
        public final static Property ReflexappEnable = new Property(27, Boolean.class, "reflexappEnable", false, "REFLEXAPP_ENABLE");
        /**
         * Inserting a new flag between existing ones would shift every later ordinal, column
         * position and parameter index, so additions belong after the last entry.
         */
        public final static Property SnapchatEnable = new Property(28, Boolean.class, "snapchatEnable", false, "SNAPCHAT_ENABLE");
        public final static Property YoutubeEnable = new Property(29, Boolean.class, "youtubeEnable", false, "YOUTUBE_ENABLE");
        public final static Property LinkedinEnable = new Property(30, Boolean.class, "linkedinEnable", false, "LINKEDIN_ENABLE");
        public final static Property PaytmEnable = new Property(31, Boolean.class, "paytmEnable", false, "PAYTM_ENABLE");
        public final static Property AmazonEnable = new Property(32, Boolean.class, "amazonEnable", false, "AMAZON_ENABLE");
        public final static Property NetflixEnable = new Property(33, Boolean.class, "netflixEnable", false, "NETFLIX_ENABLE");
        public final static Property GpayEnable = new Property(34, Boolean.class, "gpayEnable", false, "GPAY_ENABLE");
        public final static Property YahooEnable = new Property(35, Boolean.class, "yahooEnable", false, "YAHOO_ENABLE");
        public final static Property GoogleChatEnable = new Property(36, Boolean.class, "googleChatEnable", false, "GOOGLE_CHAT_ENABLE");
        public final static Property AmazonPrimeEnable = new Property(37, Boolean.class, "amazonPrimeEnable", false, "AMAZON_PRIME_ENABLE");
        public final static Property YtmusicEnable = new Property(38, Boolean.class, "ytmusicEnable", false, "YTMUSIC_ENABLE");
        public final static Property DunzoEnable = new Property(39, Boolean.class, "dunzoEnable", false, "DUNZO_ENABLE");
        /**
         * driveEnable takes ordinal 40, parameter 41 and column DRIVE_ENABLE.
         */
        public final static Property DriveEnable = new Property(40, Boolean.class, "driveEnable", false, "DRIVE_ENABLE");
        public final static Property GaanaEnable = new Property(41, Boolean.class, "gaanaEnable", false, "GAANA_ENABLE");
        public final static Property ZaloEnable = new Property(42, Boolean.class, "zaloEnable", false, "ZALO_ENABLE");
        public final static Property HotstarEnable = new Property(43, Boolean.class, "hotstarEnable", false, "HOTSTAR_ENABLE");
        public final static Property WynkEnable = new Property(44, Boolean.class, "wynkEnable", false, "WYNK_ENABLE");
        public final static Property WhatsAppBusinessEnable = new Property(45, Boolean.class, "whatsAppBusinessEnable", false, "WHATS_APP_BUSINESS_ENABLE");
        /**
         * Ordinal 46 maps to parameter 47 and column MISS_CALL_ENABLE.
         */
        public final static Property MissCallEnable = new Property(46, Boolean.class, "missCallEnable", false, "MISS_CALL_ENABLE");
        public final static Property DingtalkEnable = new Property(47, Boolean.class, "dingtalkEnable", false, "DINGTALK_ENABLE");
        public final static Property TiktokEnable = new Property(48, Boolean.class, "tiktokEnable", false, "TIKTOK_ENABLE");
        public final static Property LyftEnable = new Property(49, Boolean.class, "lyftEnable", false, "LYFT_ENABLE");
        public final static Property GoogleMapsEnable = new Property(50, Boolean.class, "googleMapsEnable", false, "GOOGLE_MAPS_ENABLE");
        public final static Property SlackEnable = new Property(51, Boolean.class, "slackEnable", false, "SLACK_ENABLE");
        public final static Property MicrosoftTeamsEnable = new Property(52, Boolean.class, "microsoftTeamsEnable", false, "MICROSOFT_TEAMS_ENABLE");
        public final static Property MormaiiSmartwatchesEnable = new Property(53, Boolean.class, "mormaiiSmartwatchesEnable", false, "MORMAII_SMARTWATCHES_ENABLE");
        /**
         * The last property, ordinal 54, bound at parameter 55. A flag added after it would take
         * ordinal 55 and parameter 56. It would also need a column in createTable and a line in
         * both bindValues and both readEntity methods. Because createTable may run with IF NOT
         * EXISTS, an existing table would not gain that column.
         */
        public final static Property OthersEnable = new Property(54, Boolean.class, "othersEnable", false, "OTHERS_ENABLE");
    }


    public MessagePushEntityDao(DaoConfig config) {
        super(config);
    }

    public MessagePushEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only a true ifNotExists adds IF NOT EXISTS; with false, creating a table that already
        // exists fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Builds 55 columns in ordinal order, with _id first. The flag columns have no NOT NULL or
        // default, so a flag left unbound is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_PUSH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_ENABLE\" INTEGER," + // 1: phoneEnable
                "\"MESSAGE_ENABLE\" INTEGER," + // 2: messageEnable
                "\"WECHAT_ENABLE\" INTEGER," + // 3: wechatEnable
                "\"QQ_ENABLE\" INTEGER," + // 4: qqEnable
                "\"FACEBOOKE_ENABLE\" INTEGER," + // 5: facebookeEnable
                "\"TWITTER_ENABLE\" INTEGER," + // 6: twitterEnable
                "\"WHATSAPP_ENABLE\" INTEGER," + // 7: whatsappEnable
                "\"INSTAGRAM_ENABLE\" INTEGER," + // 8: instagramEnable
                "\"SKYPE_ENABLE\" INTEGER," + // 9: skypeEnable
                "\"KAKAOTALK_ENABLE\" INTEGER," + // 10: kakaotalkEnable
                "\"LINE_ENABLE\" INTEGER," + // 11: lineEnable
                "\"MESSENGER_ENABLE\" INTEGER," + // 12: messengerEnable
                "\"GMAIL_ENABLE\" INTEGER," + // 13: gmailEnable
                "\"TELEGRAM_ENABLE\" INTEGER," + // 14: telegramEnable
                "\"VIBER_ENABLE\" INTEGER," + // 15: viberEnable
                "\"NATE_ON_ENABLE\" INTEGER," + // 16: nateOnEnable
                "\"FLIPKART_ENABLE\" INTEGER," + // 17: flipkartEnable
                "\"CALENDAR_ENABLE\" INTEGER," + // 18: calendarEnable
                "\"OUTLOOK_ENABLE\" INTEGER," + // 19: outlookEnable
                "\"DAILHUNT_ENABLE\" INTEGER," + // 20: dailhuntEnable
                "\"PHONEPE_ENABLE\" INTEGER," + // 21: phonepeEnable
                "\"INSHORTS_ENABLE\" INTEGER," + // 22: inshortsEnable
                "\"SWIGGY_ENABLE\" INTEGER," + // 23: swiggyEnable
                "\"ZOMATO_ENABLE\" INTEGER," + // 24: zomatoEnable
                "\"OLA_ENABLE\" INTEGER," + // 25: olaEnable
                "\"UBER_ENABLE\" INTEGER," + // 26: uberEnable
                "\"REFLEXAPP_ENABLE\" INTEGER," + // 27: reflexappEnable
                "\"SNAPCHAT_ENABLE\" INTEGER," + // 28: snapchatEnable
                "\"YOUTUBE_ENABLE\" INTEGER," + // 29: youtubeEnable
                "\"LINKEDIN_ENABLE\" INTEGER," + // 30: linkedinEnable
                "\"PAYTM_ENABLE\" INTEGER," + // 31: paytmEnable
                "\"AMAZON_ENABLE\" INTEGER," + // 32: amazonEnable
                "\"NETFLIX_ENABLE\" INTEGER," + // 33: netflixEnable
                "\"GPAY_ENABLE\" INTEGER," + // 34: gpayEnable
                "\"YAHOO_ENABLE\" INTEGER," + // 35: yahooEnable
                "\"GOOGLE_CHAT_ENABLE\" INTEGER," + // 36: googleChatEnable
                "\"AMAZON_PRIME_ENABLE\" INTEGER," + // 37: amazonPrimeEnable
                "\"YTMUSIC_ENABLE\" INTEGER," + // 38: ytmusicEnable
                "\"DUNZO_ENABLE\" INTEGER," + // 39: dunzoEnable
                "\"DRIVE_ENABLE\" INTEGER," + // 40: driveEnable
                "\"GAANA_ENABLE\" INTEGER," + // 41: gaanaEnable
                "\"ZALO_ENABLE\" INTEGER," + // 42: zaloEnable
                "\"HOTSTAR_ENABLE\" INTEGER," + // 43: hotstarEnable
                "\"WYNK_ENABLE\" INTEGER," + // 44: wynkEnable
                "\"WHATS_APP_BUSINESS_ENABLE\" INTEGER," + // 45: whatsAppBusinessEnable
                "\"MISS_CALL_ENABLE\" INTEGER," + // 46: missCallEnable
                "\"DINGTALK_ENABLE\" INTEGER," + // 47: dingtalkEnable
                "\"TIKTOK_ENABLE\" INTEGER," + // 48: tiktokEnable
                "\"LYFT_ENABLE\" INTEGER," + // 49: lyftEnable
                "\"GOOGLE_MAPS_ENABLE\" INTEGER," + // 50: googleMapsEnable
                "\"SLACK_ENABLE\" INTEGER," + // 51: slackEnable
                "\"MICROSOFT_TEAMS_ENABLE\" INTEGER," + // 52: microsoftTeamsEnable
                "\"MORMAII_SMARTWATCHES_ENABLE\" INTEGER," + // 53: mormaiiSmartwatchesEnable
                "\"OTHERS_ENABLE\" INTEGER);"); // 54: othersEnable
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; with true the statement becomes
        // DROP TABLE IF EXISTS.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessagePushEntity entity) {
        // The statement object is reused across entities, so every parameter is reset to NULL
        // first. Otherwise a null flag would keep the value bound for the previous entity.
        stmt.clearBindings();

        // A null id stays NULL at parameter 1. On insert, SQLite then assigns a new key, and
        // AUTOINCREMENT keeps it from reusing the key of a deleted row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each flag binds 1 for true and 0 for false. A null flag binds nothing, so the column
        // stays NULL and is read back as null rather than false.
        Boolean phoneEnable = entity.getPhoneEnable();
        if (phoneEnable != null) {
            stmt.bindLong(2, phoneEnable ? 1L: 0L);
        }

        Boolean messageEnable = entity.getMessageEnable();
        if (messageEnable != null) {
            stmt.bindLong(3, messageEnable ? 1L: 0L);
        }

        // Parameter 4 is ordinal 3 plus one. The explicit index, not the order of these blocks,
        // decides which column a value lands in.
        Boolean wechatEnable = entity.getWechatEnable();
        if (wechatEnable != null) {
            stmt.bindLong(4, wechatEnable ? 1L: 0L);
        }

        Boolean qqEnable = entity.getQqEnable();
        if (qqEnable != null) {
            stmt.bindLong(5, qqEnable ? 1L: 0L);
        }

        Boolean facebookeEnable = entity.getFacebookeEnable();
        if (facebookeEnable != null) {
            stmt.bindLong(6, facebookeEnable ? 1L: 0L);
        }

        // Parameter 7 for ordinal 6; false is stored as 0 and true as 1.
        Boolean twitterEnable = entity.getTwitterEnable();
        if (twitterEnable != null) {
            stmt.bindLong(7, twitterEnable ? 1L: 0L);
        }

        Boolean whatsappEnable = entity.getWhatsappEnable();
        if (whatsappEnable != null) {
            stmt.bindLong(8, whatsappEnable ? 1L: 0L);
        }

        Boolean instagramEnable = entity.getInstagramEnable();
        if (instagramEnable != null) {
            stmt.bindLong(9, instagramEnable ? 1L: 0L);
        }

        // Parameter 10 for ordinal 9. The ternary unboxes the Boolean only after the null check,
        // which keeps a null flag from throwing.
        Boolean skypeEnable = entity.getSkypeEnable();
        if (skypeEnable != null) {
            stmt.bindLong(10, skypeEnable ? 1L: 0L);
        }

        Boolean kakaotalkEnable = entity.getKakaotalkEnable();
        if (kakaotalkEnable != null) {
            stmt.bindLong(11, kakaotalkEnable ? 1L: 0L);
        }

        Boolean lineEnable = entity.getLineEnable();
        if (lineEnable != null) {
            stmt.bindLong(12, lineEnable ? 1L: 0L);
        }

        // Parameter 13 for ordinal 12. The boolean becomes a long because bindLong is the integer
        // binding these statements offer.
        Boolean messengerEnable = entity.getMessengerEnable();
        if (messengerEnable != null) {
            stmt.bindLong(13, messengerEnable ? 1L: 0L);
        }

        Boolean gmailEnable = entity.getGmailEnable();
        if (gmailEnable != null) {
            stmt.bindLong(14, gmailEnable ? 1L: 0L);
        }

        Boolean telegramEnable = entity.getTelegramEnable();
        if (telegramEnable != null) {
            stmt.bindLong(15, telegramEnable ? 1L: 0L);
        }

        Boolean viberEnable = entity.getViberEnable();
        if (viberEnable != null) {
            stmt.bindLong(16, viberEnable ? 1L: 0L);
        }

        // Parameter 17 for ordinal 16. A null and a false here are stored differently: NULL versus
        // 0.
        Boolean nateOnEnable = entity.getNateOnEnable();
        if (nateOnEnable != null) {
            stmt.bindLong(17, nateOnEnable ? 1L: 0L);
        }

        Boolean flipkartEnable = entity.getFlipkartEnable();
        if (flipkartEnable != null) {
            stmt.bindLong(18, flipkartEnable ? 1L: 0L);
        }

        // calendarEnable binds at parameter 19, matching its ordinal 18 in Properties.
        Boolean calendarEnable = entity.getCalendarEnable();
        if (calendarEnable != null) {
            stmt.bindLong(19, calendarEnable ? 1L: 0L);
        }

        Boolean outlookEnable = entity.getOutlookEnable();
        if (outlookEnable != null) {
            stmt.bindLong(20, outlookEnable ? 1L: 0L);
        }

        Boolean dailhuntEnable = entity.getDailhuntEnable();
        if (dailhuntEnable != null) {
            stmt.bindLong(21, dailhuntEnable ? 1L: 0L);
        }

        Boolean phonepeEnable = entity.getPhonepeEnable();
        if (phonepeEnable != null) {
            stmt.bindLong(22, phonepeEnable ? 1L: 0L);
        }

        // Parameter 23 for ordinal 22; a wrong index here would put this value into another flag's
        // column.
        Boolean inshortsEnable = entity.getInshortsEnable();
        if (inshortsEnable != null) {
            stmt.bindLong(23, inshortsEnable ? 1L: 0L);
        }

        Boolean swiggyEnable = entity.getSwiggyEnable();
        if (swiggyEnable != null) {
            stmt.bindLong(24, swiggyEnable ? 1L: 0L);
        }

        Boolean zomatoEnable = entity.getZomatoEnable();
        if (zomatoEnable != null) {
            stmt.bindLong(25, zomatoEnable ? 1L: 0L);
        }

        Boolean olaEnable = entity.getOlaEnable();
        if (olaEnable != null) {
            stmt.bindLong(26, olaEnable ? 1L: 0L);
        }

        // Parameter 27 for ordinal 26; only the values 0 and 1 are ever bound for a flag.
        Boolean uberEnable = entity.getUberEnable();
        if (uberEnable != null) {
            stmt.bindLong(27, uberEnable ? 1L: 0L);
        }

        Boolean reflexappEnable = entity.getReflexappEnable();
        if (reflexappEnable != null) {
            stmt.bindLong(28, reflexappEnable ? 1L: 0L);
        }

        Boolean snapchatEnable = entity.getSnapchatEnable();
        if (snapchatEnable != null) {
            stmt.bindLong(29, snapchatEnable ? 1L: 0L);
        }

        Boolean youtubeEnable = entity.getYoutubeEnable();
        if (youtubeEnable != null) {
            stmt.bindLong(30, youtubeEnable ? 1L: 0L);
        }

        // Parameter 31 for ordinal 30.
        Boolean linkedinEnable = entity.getLinkedinEnable();
        if (linkedinEnable != null) {
            stmt.bindLong(31, linkedinEnable ? 1L: 0L);
        }

        Boolean paytmEnable = entity.getPaytmEnable();
        if (paytmEnable != null) {
            stmt.bindLong(32, paytmEnable ? 1L: 0L);
        }

        Boolean amazonEnable = entity.getAmazonEnable();
        if (amazonEnable != null) {
            stmt.bindLong(33, amazonEnable ? 1L: 0L);
        }

        Boolean netflixEnable = entity.getNetflixEnable();
        if (netflixEnable != null) {
            stmt.bindLong(34, netflixEnable ? 1L: 0L);
        }

        // Parameter 35 for ordinal 34.
        Boolean gpayEnable = entity.getGpayEnable();
        if (gpayEnable != null) {
            stmt.bindLong(35, gpayEnable ? 1L: 0L);
        }

        Boolean yahooEnable = entity.getYahooEnable();
        if (yahooEnable != null) {
            stmt.bindLong(36, yahooEnable ? 1L: 0L);
        }

        Boolean googleChatEnable = entity.getGoogleChatEnable();
        if (googleChatEnable != null) {
            stmt.bindLong(37, googleChatEnable ? 1L: 0L);
        }

        Boolean amazonPrimeEnable = entity.getAmazonPrimeEnable();
        if (amazonPrimeEnable != null) {
            stmt.bindLong(38, amazonPrimeEnable ? 1L: 0L);
        }

        // Parameter 39 for ordinal 38.
        Boolean ytmusicEnable = entity.getYtmusicEnable();
        if (ytmusicEnable != null) {
            stmt.bindLong(39, ytmusicEnable ? 1L: 0L);
        }

        Boolean dunzoEnable = entity.getDunzoEnable();
        if (dunzoEnable != null) {
            stmt.bindLong(40, dunzoEnable ? 1L: 0L);
        }

        // driveEnable, ordinal 40, binds at parameter 41.
        Boolean driveEnable = entity.getDriveEnable();
        if (driveEnable != null) {
            stmt.bindLong(41, driveEnable ? 1L: 0L);
        }

        Boolean gaanaEnable = entity.getGaanaEnable();
        if (gaanaEnable != null) {
            stmt.bindLong(42, gaanaEnable ? 1L: 0L);
        }

        Boolean zaloEnable = entity.getZaloEnable();
        if (zaloEnable != null) {
            stmt.bindLong(43, zaloEnable ? 1L: 0L);
        }

        Boolean hotstarEnable = entity.getHotstarEnable();
        if (hotstarEnable != null) {
            stmt.bindLong(44, hotstarEnable ? 1L: 0L);
        }

        // Parameter 45 for ordinal 44.
        Boolean wynkEnable = entity.getWynkEnable();
        if (wynkEnable != null) {
            stmt.bindLong(45, wynkEnable ? 1L: 0L);
        }

        Boolean whatsAppBusinessEnable = entity.getWhatsAppBusinessEnable();
        if (whatsAppBusinessEnable != null) {
            stmt.bindLong(46, whatsAppBusinessEnable ? 1L: 0L);
        }

        // missCallEnable binds at parameter 47, one above its ordinal 46.
        Boolean missCallEnable = entity.getMissCallEnable();
        if (missCallEnable != null) {
            stmt.bindLong(47, missCallEnable ? 1L: 0L);
        }

        Boolean dingtalkEnable = entity.getDingtalkEnable();
        if (dingtalkEnable != null) {
            stmt.bindLong(48, dingtalkEnable ? 1L: 0L);
        }

        Boolean tiktokEnable = entity.getTiktokEnable();
        if (tiktokEnable != null) {
            stmt.bindLong(49, tiktokEnable ? 1L: 0L);
        }

        Boolean lyftEnable = entity.getLyftEnable();
        if (lyftEnable != null) {
            stmt.bindLong(50, lyftEnable ? 1L: 0L);
        }

        // Parameter 51 for ordinal 50.
        Boolean googleMapsEnable = entity.getGoogleMapsEnable();
        if (googleMapsEnable != null) {
            stmt.bindLong(51, googleMapsEnable ? 1L: 0L);
        }

        Boolean slackEnable = entity.getSlackEnable();
        if (slackEnable != null) {
            stmt.bindLong(52, slackEnable ? 1L: 0L);
        }

        Boolean microsoftTeamsEnable = entity.getMicrosoftTeamsEnable();
        if (microsoftTeamsEnable != null) {
            stmt.bindLong(53, microsoftTeamsEnable ? 1L: 0L);
        }

        Boolean mormaiiSmartwatchesEnable = entity.getMormaiiSmartwatchesEnable();
        if (mormaiiSmartwatchesEnable != null) {
            stmt.bindLong(54, mormaiiSmartwatchesEnable ? 1L: 0L);
        }

        // The final binding: parameter 55 for ordinal 54, the table's 55th column.
        Boolean othersEnable = entity.getOthersEnable();
        if (othersEnable != null) {
            stmt.bindLong(55, othersEnable ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessagePushEntity entity) {
        // The raw SQLiteStatement version of the binding above. It must bind the same 55
        // parameters with the same indexes, or rows written on the two paths would disagree.
        stmt.clearBindings();

        // Same rule as the other overload: a null id leaves parameter 1 NULL so SQLite assigns the
        // key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Parameter 2, ordinal 1, with the same 1, 0 or NULL encoding as the other overload.
        Boolean phoneEnable = entity.getPhoneEnable();
        if (phoneEnable != null) {
            stmt.bindLong(2, phoneEnable ? 1L: 0L);
        }

        Boolean messageEnable = entity.getMessageEnable();
        if (messageEnable != null) {
            stmt.bindLong(3, messageEnable ? 1L: 0L);
        }

        Boolean wechatEnable = entity.getWechatEnable();
        if (wechatEnable != null) {
            stmt.bindLong(4, wechatEnable ? 1L: 0L);
        }

        Boolean qqEnable = entity.getQqEnable();
        if (qqEnable != null) {
            stmt.bindLong(5, qqEnable ? 1L: 0L);
        }

        Boolean facebookeEnable = entity.getFacebookeEnable();
        if (facebookeEnable != null) {
            stmt.bindLong(6, facebookeEnable ? 1L: 0L);
        }

        Boolean twitterEnable = entity.getTwitterEnable();
        if (twitterEnable != null) {
            stmt.bindLong(7, twitterEnable ? 1L: 0L);
        }

        Boolean whatsappEnable = entity.getWhatsappEnable();
        if (whatsappEnable != null) {
            stmt.bindLong(8, whatsappEnable ? 1L: 0L);
        }

        Boolean instagramEnable = entity.getInstagramEnable();
        if (instagramEnable != null) {
            stmt.bindLong(9, instagramEnable ? 1L: 0L);
        }

        Boolean skypeEnable = entity.getSkypeEnable();
        if (skypeEnable != null) {
            stmt.bindLong(10, skypeEnable ? 1L: 0L);
        }

        Boolean kakaotalkEnable = entity.getKakaotalkEnable();
        if (kakaotalkEnable != null) {
            stmt.bindLong(11, kakaotalkEnable ? 1L: 0L);
        }

        // Parameter 12, ordinal 11.
        Boolean lineEnable = entity.getLineEnable();
        if (lineEnable != null) {
            stmt.bindLong(12, lineEnable ? 1L: 0L);
        }

        Boolean messengerEnable = entity.getMessengerEnable();
        if (messengerEnable != null) {
            stmt.bindLong(13, messengerEnable ? 1L: 0L);
        }

        Boolean gmailEnable = entity.getGmailEnable();
        if (gmailEnable != null) {
            stmt.bindLong(14, gmailEnable ? 1L: 0L);
        }

        Boolean telegramEnable = entity.getTelegramEnable();
        if (telegramEnable != null) {
            stmt.bindLong(15, telegramEnable ? 1L: 0L);
        }

        Boolean viberEnable = entity.getViberEnable();
        if (viberEnable != null) {
            stmt.bindLong(16, viberEnable ? 1L: 0L);
        }

        Boolean nateOnEnable = entity.getNateOnEnable();
        if (nateOnEnable != null) {
            stmt.bindLong(17, nateOnEnable ? 1L: 0L);
        }

        Boolean flipkartEnable = entity.getFlipkartEnable();
        if (flipkartEnable != null) {
            stmt.bindLong(18, flipkartEnable ? 1L: 0L);
        }

        // calendarEnable again at parameter 19.
        Boolean calendarEnable = entity.getCalendarEnable();
        if (calendarEnable != null) {
            stmt.bindLong(19, calendarEnable ? 1L: 0L);
        }

        Boolean outlookEnable = entity.getOutlookEnable();
        if (outlookEnable != null) {
            stmt.bindLong(20, outlookEnable ? 1L: 0L);
        }

        Boolean dailhuntEnable = entity.getDailhuntEnable();
        if (dailhuntEnable != null) {
            stmt.bindLong(21, dailhuntEnable ? 1L: 0L);
        }

        Boolean phonepeEnable = entity.getPhonepeEnable();
        if (phonepeEnable != null) {
            stmt.bindLong(22, phonepeEnable ? 1L: 0L);
        }

        // Parameter 23, ordinal 22.
        Boolean inshortsEnable = entity.getInshortsEnable();
        if (inshortsEnable != null) {
            stmt.bindLong(23, inshortsEnable ? 1L: 0L);
        }

        Boolean swiggyEnable = entity.getSwiggyEnable();
        if (swiggyEnable != null) {
            stmt.bindLong(24, swiggyEnable ? 1L: 0L);
        }

        Boolean zomatoEnable = entity.getZomatoEnable();
        if (zomatoEnable != null) {
            stmt.bindLong(25, zomatoEnable ? 1L: 0L);
        }

        Boolean olaEnable = entity.getOlaEnable();
        if (olaEnable != null) {
            stmt.bindLong(26, olaEnable ? 1L: 0L);
        }

        Boolean uberEnable = entity.getUberEnable();
        if (uberEnable != null) {
            stmt.bindLong(27, uberEnable ? 1L: 0L);
        }

        Boolean reflexappEnable = entity.getReflexappEnable();
        if (reflexappEnable != null) {
            stmt.bindLong(28, reflexappEnable ? 1L: 0L);
        }

        Boolean snapchatEnable = entity.getSnapchatEnable();
        if (snapchatEnable != null) {
            stmt.bindLong(29, snapchatEnable ? 1L: 0L);
        }

        Boolean youtubeEnable = entity.getYoutubeEnable();
        if (youtubeEnable != null) {
            stmt.bindLong(30, youtubeEnable ? 1L: 0L);
        }

        Boolean linkedinEnable = entity.getLinkedinEnable();
        if (linkedinEnable != null) {
            stmt.bindLong(31, linkedinEnable ? 1L: 0L);
        }

        Boolean paytmEnable = entity.getPaytmEnable();
        if (paytmEnable != null) {
            stmt.bindLong(32, paytmEnable ? 1L: 0L);
        }

        // Parameter 33, ordinal 32.
        Boolean amazonEnable = entity.getAmazonEnable();
        if (amazonEnable != null) {
            stmt.bindLong(33, amazonEnable ? 1L: 0L);
        }

        Boolean netflixEnable = entity.getNetflixEnable();
        if (netflixEnable != null) {
            stmt.bindLong(34, netflixEnable ? 1L: 0L);
        }

        Boolean gpayEnable = entity.getGpayEnable();
        if (gpayEnable != null) {
            stmt.bindLong(35, gpayEnable ? 1L: 0L);
        }

        Boolean yahooEnable = entity.getYahooEnable();
        if (yahooEnable != null) {
            stmt.bindLong(36, yahooEnable ? 1L: 0L);
        }

        Boolean googleChatEnable = entity.getGoogleChatEnable();
        if (googleChatEnable != null) {
            stmt.bindLong(37, googleChatEnable ? 1L: 0L);
        }

        Boolean amazonPrimeEnable = entity.getAmazonPrimeEnable();
        if (amazonPrimeEnable != null) {
            stmt.bindLong(38, amazonPrimeEnable ? 1L: 0L);
        }

        Boolean ytmusicEnable = entity.getYtmusicEnable();
        if (ytmusicEnable != null) {
            stmt.bindLong(39, ytmusicEnable ? 1L: 0L);
        }

        Boolean dunzoEnable = entity.getDunzoEnable();
        if (dunzoEnable != null) {
            stmt.bindLong(40, dunzoEnable ? 1L: 0L);
        }

        // driveEnable again at parameter 41.
        Boolean driveEnable = entity.getDriveEnable();
        if (driveEnable != null) {
            stmt.bindLong(41, driveEnable ? 1L: 0L);
        }

        Boolean gaanaEnable = entity.getGaanaEnable();
        if (gaanaEnable != null) {
            stmt.bindLong(42, gaanaEnable ? 1L: 0L);
        }

        Boolean zaloEnable = entity.getZaloEnable();
        if (zaloEnable != null) {
            stmt.bindLong(43, zaloEnable ? 1L: 0L);
        }

        Boolean hotstarEnable = entity.getHotstarEnable();
        if (hotstarEnable != null) {
            stmt.bindLong(44, hotstarEnable ? 1L: 0L);
        }

        Boolean wynkEnable = entity.getWynkEnable();
        if (wynkEnable != null) {
            stmt.bindLong(45, wynkEnable ? 1L: 0L);
        }

        Boolean whatsAppBusinessEnable = entity.getWhatsAppBusinessEnable();
        if (whatsAppBusinessEnable != null) {
            stmt.bindLong(46, whatsAppBusinessEnable ? 1L: 0L);
        }

        // missCallEnable, parameter 47, matching the other overload.
        Boolean missCallEnable = entity.getMissCallEnable();
        if (missCallEnable != null) {
            stmt.bindLong(47, missCallEnable ? 1L: 0L);
        }

        Boolean dingtalkEnable = entity.getDingtalkEnable();
        if (dingtalkEnable != null) {
            stmt.bindLong(48, dingtalkEnable ? 1L: 0L);
        }

        Boolean tiktokEnable = entity.getTiktokEnable();
        if (tiktokEnable != null) {
            stmt.bindLong(49, tiktokEnable ? 1L: 0L);
        }

        Boolean lyftEnable = entity.getLyftEnable();
        if (lyftEnable != null) {
            stmt.bindLong(50, lyftEnable ? 1L: 0L);
        }

        Boolean googleMapsEnable = entity.getGoogleMapsEnable();
        if (googleMapsEnable != null) {
            stmt.bindLong(51, googleMapsEnable ? 1L: 0L);
        }

        Boolean slackEnable = entity.getSlackEnable();
        if (slackEnable != null) {
            stmt.bindLong(52, slackEnable ? 1L: 0L);
        }

        Boolean microsoftTeamsEnable = entity.getMicrosoftTeamsEnable();
        if (microsoftTeamsEnable != null) {
            stmt.bindLong(53, microsoftTeamsEnable ? 1L: 0L);
        }

        Boolean mormaiiSmartwatchesEnable = entity.getMormaiiSmartwatchesEnable();
        if (mormaiiSmartwatchesEnable != null) {
            stmt.bindLong(54, mormaiiSmartwatchesEnable ? 1L: 0L);
        }

        // othersEnable, parameter 55, the final column.
        Boolean othersEnable = entity.getOthersEnable();
        if (othersEnable != null) {
            stmt.bindLong(55, othersEnable ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id at offset + 0; a NULL _id gives null. The base class can use this key
        // to match an instance it already holds before building a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessagePushEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing 55 values to the constructor in ordinal order. Each flag
        // is NULL-checked first, so a missing value becomes null, and otherwise any nonzero stored
        // value becomes true. With offset 3, _id is read from position 3 and othersEnable from
        // position 57.
        MessagePushEntity entity = new MessagePushEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // phoneEnable
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // messageEnable
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // wechatEnable
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // qqEnable
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // facebookeEnable
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // twitterEnable
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // whatsappEnable
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // instagramEnable
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // skypeEnable
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // kakaotalkEnable
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // lineEnable
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // messengerEnable
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // gmailEnable
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // telegramEnable
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // viberEnable
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // nateOnEnable
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // flipkartEnable
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // calendarEnable
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // outlookEnable
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // dailhuntEnable
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // phonepeEnable
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // inshortsEnable
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // swiggyEnable
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // zomatoEnable
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // olaEnable
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // uberEnable
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // reflexappEnable
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // snapchatEnable
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // youtubeEnable
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // linkedinEnable
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // paytmEnable
            cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0, // amazonEnable
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // netflixEnable
            cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0, // gpayEnable
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // yahooEnable
            cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0, // googleChatEnable
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // amazonPrimeEnable
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // ytmusicEnable
            cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0, // dunzoEnable
            cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0, // driveEnable
            cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0, // gaanaEnable
            cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0, // zaloEnable
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0, // hotstarEnable
            cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0, // wynkEnable
            cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0, // whatsAppBusinessEnable
            cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0, // missCallEnable
            cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0, // dingtalkEnable
            cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0, // tiktokEnable
            cursor.isNull(offset + 49) ? null : cursor.getShort(offset + 49) != 0, // lyftEnable
            cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0, // googleMapsEnable
            cursor.isNull(offset + 51) ? null : cursor.getShort(offset + 51) != 0, // slackEnable
            cursor.isNull(offset + 52) ? null : cursor.getShort(offset + 52) != 0, // microsoftTeamsEnable
            cursor.isNull(offset + 53) ? null : cursor.getShort(offset + 53) != 0, // mormaiiSmartwatchesEnable
            cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0 // othersEnable
        );
        // The returned entity has its id set from the row; unlike updateKeyAfterInsert, nothing is
        // written back to the database.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessagePushEntity entity, int offset) {
        // Updates an existing instance in place, field by field, in the same ordinal order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A stored 1 gives true, 0 gives false and NULL gives null. A stored 2 would also read as
        // true, since only zero counts as false.
        entity.setPhoneEnable(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setMessageEnable(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setWechatEnable(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setQqEnable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setFacebookeEnable(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setTwitterEnable(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setWhatsappEnable(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setInstagramEnable(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setSkypeEnable(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setKakaotalkEnable(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setLineEnable(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setMessengerEnable(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setGmailEnable(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setTelegramEnable(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setViberEnable(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setNateOnEnable(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setFlipkartEnable(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        // Position offset + 18 holds CALENDAR_ENABLE, as set in Properties.
        entity.setCalendarEnable(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setOutlookEnable(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
        entity.setDailhuntEnable(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setPhonepeEnable(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setInshortsEnable(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setSwiggyEnable(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setZomatoEnable(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setOlaEnable(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setUberEnable(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setReflexappEnable(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setSnapchatEnable(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setYoutubeEnable(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setLinkedinEnable(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setPaytmEnable(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setAmazonEnable(cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0);
        entity.setNetflixEnable(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setGpayEnable(cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0);
        entity.setYahooEnable(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setGoogleChatEnable(cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0);
        entity.setAmazonPrimeEnable(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setYtmusicEnable(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setDunzoEnable(cursor.isNull(offset + 39) ? null : cursor.getShort(offset + 39) != 0);
        // Position offset + 40 holds DRIVE_ENABLE, the column bound at parameter 41.
        entity.setDriveEnable(cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0);
        entity.setGaanaEnable(cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0);
        entity.setZaloEnable(cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0);
        entity.setHotstarEnable(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
        entity.setWynkEnable(cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0);
        entity.setWhatsAppBusinessEnable(cursor.isNull(offset + 45) ? null : cursor.getShort(offset + 45) != 0);
        // Position offset + 46 is the column bound at parameter 47 in bindValues.
        entity.setMissCallEnable(cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0);
        entity.setDingtalkEnable(cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0);
        entity.setTiktokEnable(cursor.isNull(offset + 48) ? null : cursor.getShort(offset + 48) != 0);
        entity.setLyftEnable(cursor.isNull(offset + 49) ? null : cursor.getShort(offset + 49) != 0);
        entity.setGoogleMapsEnable(cursor.isNull(offset + 50) ? null : cursor.getShort(offset + 50) != 0);
        entity.setSlackEnable(cursor.isNull(offset + 51) ? null : cursor.getShort(offset + 51) != 0);
        entity.setMicrosoftTeamsEnable(cursor.isNull(offset + 52) ? null : cursor.getShort(offset + 52) != 0);
        entity.setMormaiiSmartwatchesEnable(cursor.isNull(offset + 53) ? null : cursor.getShort(offset + 53) != 0);
        // The last column, offset + 54; with offset 0 this is the 55th column of the row.
        entity.setOthersEnable(cursor.isNull(offset + 54) ? null : cursor.getShort(offset + 54) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(MessagePushEntity entity, long rowId) {
        // The rowId from the insert becomes the entity's id, so the entity keeps pointing at its
        // row for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessagePushEntity entity) {
        // A null entity yields null instead of throwing. Otherwise it returns the id, which stays
        // null until an insert or a load sets it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessagePushEntity entity) {
        // Needs a non-null entity, unlike getKey; false means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity accepts writes, which lets it store the
        // assigned key through updateKeyAfterInsert.
        return true;
    }

}
