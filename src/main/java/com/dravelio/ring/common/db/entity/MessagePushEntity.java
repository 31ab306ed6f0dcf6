package com.dravelio.ring.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessagePushEntity {
    @Id(autoincrement = true)
    private Long id;
    private Boolean phoneEnable;
    private Boolean messageEnable;
    private Boolean wechatEnable;
    private Boolean qqEnable;
    private Boolean facebookeEnable;
    private Boolean twitterEnable;
    private Boolean whatsappEnable;
    private Boolean instagramEnable;
    private Boolean skypeEnable;
    private Boolean kakaotalkEnable;
    private Boolean lineEnable;
    private Boolean messengerEnable;
    private Boolean gmailEnable;
    private Boolean telegramEnable;
    private Boolean viberEnable;
    private Boolean nateOnEnable;
    private Boolean flipkartEnable;
    private Boolean calendarEnable;
    private Boolean outlookEnable;
    private Boolean dailhuntEnable;
    private Boolean phonepeEnable;
    private Boolean inshortsEnable;
    private Boolean swiggyEnable;
    private Boolean zomatoEnable;
    private Boolean olaEnable;
    private Boolean uberEnable;
    private Boolean reflexappEnable;
    private Boolean snapchatEnable;
    private Boolean youtubeEnable;
    private Boolean linkedinEnable;
    private Boolean paytmEnable;
    private Boolean amazonEnable;
    private Boolean netflixEnable;
    private Boolean gpayEnable;
    private Boolean yahooEnable;
    private Boolean googleChatEnable;
    private Boolean amazonPrimeEnable;
    private Boolean ytmusicEnable;
    private Boolean dunzoEnable;
    private Boolean driveEnable;
    private Boolean gaanaEnable;
    private Boolean zaloEnable;
    private Boolean hotstarEnable;
    private Boolean wynkEnable;
    private Boolean whatsAppBusinessEnable;
    private Boolean missCallEnable;
    private Boolean dingtalkEnable;
    private Boolean tiktokEnable;
    private Boolean lyftEnable;
    private Boolean googleMapsEnable;
    private Boolean slackEnable;
    private Boolean microsoftTeamsEnable;
    private Boolean mormaiiSmartwatchesEnable;
    private Boolean othersEnable;

    @Generated
    public MessagePushEntity(Long id, Boolean phoneEnable, Boolean messageEnable, Boolean wechatEnable, Boolean qqEnable, Boolean facebookeEnable, Boolean twitterEnable, Boolean whatsappEnable, Boolean instagramEnable, Boolean skypeEnable, Boolean kakaotalkEnable, Boolean lineEnable, Boolean messengerEnable, Boolean gmailEnable, Boolean telegramEnable, Boolean viberEnable, Boolean nateOnEnable, Boolean flipkartEnable, Boolean calendarEnable, Boolean outlookEnable, Boolean dailhuntEnable, Boolean phonepeEnable, Boolean inshortsEnable, Boolean swiggyEnable, Boolean zomatoEnable, Boolean olaEnable, Boolean uberEnable, Boolean reflexappEnable, Boolean snapchatEnable, Boolean youtubeEnable, Boolean linkedinEnable, Boolean paytmEnable, Boolean amazonEnable, Boolean netflixEnable, Boolean gpayEnable, Boolean yahooEnable, Boolean googleChatEnable, Boolean amazonPrimeEnable, Boolean ytmusicEnable, Boolean dunzoEnable, Boolean driveEnable, Boolean gaanaEnable, Boolean zaloEnable, Boolean hotstarEnable, Boolean wynkEnable, Boolean whatsAppBusinessEnable, Boolean missCallEnable, Boolean dingtalkEnable, Boolean tiktokEnable, Boolean lyftEnable, Boolean googleMapsEnable, Boolean slackEnable, Boolean microsoftTeamsEnable, Boolean mormaiiSmartwatchesEnable, Boolean othersEnable) {
        this.id = id;
        this.phoneEnable = phoneEnable;
        this.messageEnable = messageEnable;
        this.wechatEnable = wechatEnable;
        this.qqEnable = qqEnable;
        this.facebookeEnable = facebookeEnable;
        this.twitterEnable = twitterEnable;
        this.whatsappEnable = whatsappEnable;
        this.instagramEnable = instagramEnable;
        this.skypeEnable = skypeEnable;
        this.kakaotalkEnable = kakaotalkEnable;
        this.lineEnable = lineEnable;
        this.messengerEnable = messengerEnable;
        this.gmailEnable = gmailEnable;
        this.telegramEnable = telegramEnable;
        this.viberEnable = viberEnable;
        this.nateOnEnable = nateOnEnable;
        this.flipkartEnable = flipkartEnable;
        this.calendarEnable = calendarEnable;
        this.outlookEnable = outlookEnable;
        this.dailhuntEnable = dailhuntEnable;
        this.phonepeEnable = phonepeEnable;
        this.inshortsEnable = inshortsEnable;
        this.swiggyEnable = swiggyEnable;
        this.zomatoEnable = zomatoEnable;
        this.olaEnable = olaEnable;
        this.uberEnable = uberEnable;
        this.reflexappEnable = reflexappEnable;
        this.snapchatEnable = snapchatEnable;
        this.youtubeEnable = youtubeEnable;
        this.linkedinEnable = linkedinEnable;
        this.paytmEnable = paytmEnable;
        this.amazonEnable = amazonEnable;
        this.netflixEnable = netflixEnable;
        this.gpayEnable = gpayEnable;
        this.yahooEnable = yahooEnable;
        this.googleChatEnable = googleChatEnable;
        this.amazonPrimeEnable = amazonPrimeEnable;
        this.ytmusicEnable = ytmusicEnable;
        this.dunzoEnable = dunzoEnable;
        this.driveEnable = driveEnable;
        this.gaanaEnable = gaanaEnable;
        this.zaloEnable = zaloEnable;
        this.hotstarEnable = hotstarEnable;
        this.wynkEnable = wynkEnable;
        this.whatsAppBusinessEnable = whatsAppBusinessEnable;
        this.missCallEnable = missCallEnable;
        this.dingtalkEnable = dingtalkEnable;
        this.tiktokEnable = tiktokEnable;
        this.lyftEnable = lyftEnable;
        this.googleMapsEnable = googleMapsEnable;
        this.slackEnable = slackEnable;
        this.microsoftTeamsEnable = microsoftTeamsEnable;
        this.mormaiiSmartwatchesEnable = mormaiiSmartwatchesEnable;
        this.othersEnable = othersEnable;
    }

    @Generated
    public MessagePushEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getPhoneEnable() {
        return phoneEnable;
    }

    public void setPhoneEnable(Boolean phoneEnable) {
        this.phoneEnable = phoneEnable;
    }

    public Boolean getMessageEnable() {
        return messageEnable;
    }

    public void setMessageEnable(Boolean messageEnable) {
        this.messageEnable = messageEnable;
    }

    public Boolean getWechatEnable() {
        return wechatEnable;
    }

    public void setWechatEnable(Boolean wechatEnable) {
        this.wechatEnable = wechatEnable;
    }

    public Boolean getQqEnable() {
        return qqEnable;
    }

    public void setQqEnable(Boolean qqEnable) {
        this.qqEnable = qqEnable;
    }

    public Boolean getFacebookeEnable() {
        return facebookeEnable;
    }

    public void setFacebookeEnable(Boolean facebookeEnable) {
        this.facebookeEnable = facebookeEnable;
    }

    public Boolean getTwitterEnable() {
        return twitterEnable;
    }

    public void setTwitterEnable(Boolean twitterEnable) {
        this.twitterEnable = twitterEnable;
    }

    public Boolean getWhatsappEnable() {
        return whatsappEnable;
    }

    public void setWhatsappEnable(Boolean whatsappEnable) {
        this.whatsappEnable = whatsappEnable;
    }

    public Boolean getInstagramEnable() {
        return instagramEnable;
    }

    public void setInstagramEnable(Boolean instagramEnable) {
        this.instagramEnable = instagramEnable;
    }

    public Boolean getSkypeEnable() {
        return skypeEnable;
    }

    public void setSkypeEnable(Boolean skypeEnable) {
        this.skypeEnable = skypeEnable;
    }

    public Boolean getKakaotalkEnable() {
        return kakaotalkEnable;
    }

    public void setKakaotalkEnable(Boolean kakaotalkEnable) {
        this.kakaotalkEnable = kakaotalkEnable;
    }

    public Boolean getLineEnable() {
        return lineEnable;
    }

    public void setLineEnable(Boolean lineEnable) {
        this.lineEnable = lineEnable;
    }

    public Boolean getMessengerEnable() {
        return messengerEnable;
    }

    public void setMessengerEnable(Boolean messengerEnable) {
        this.messengerEnable = messengerEnable;
    }

    public Boolean getGmailEnable() {
        return gmailEnable;
    }

    public void setGmailEnable(Boolean gmailEnable) {
        this.gmailEnable = gmailEnable;
    }

    public Boolean getTelegramEnable() {
        return telegramEnable;
    }

    public void setTelegramEnable(Boolean telegramEnable) {
        this.telegramEnable = telegramEnable;
    }

    public Boolean getViberEnable() {
        return viberEnable;
    }

    public void setViberEnable(Boolean viberEnable) {
        this.viberEnable = viberEnable;
    }

    public Boolean getNateOnEnable() {
        return nateOnEnable;
    }

    public void setNateOnEnable(Boolean nateOnEnable) {
        this.nateOnEnable = nateOnEnable;
    }

    public Boolean getFlipkartEnable() {
        return flipkartEnable;
    }

    public void setFlipkartEnable(Boolean flipkartEnable) {
        this.flipkartEnable = flipkartEnable;
    }

    public Boolean getCalendarEnable() {
        return calendarEnable;
    }

    public void setCalendarEnable(Boolean calendarEnable) {
        this.calendarEnable = calendarEnable;
    }

    public Boolean getOutlookEnable() {
        return outlookEnable;
    }

    public void setOutlookEnable(Boolean outlookEnable) {
        this.outlookEnable = outlookEnable;
    }

    public Boolean getDailhuntEnable() {
        return dailhuntEnable;
    }

    public void setDailhuntEnable(Boolean dailhuntEnable) {
        this.dailhuntEnable = dailhuntEnable;
    }

    public Boolean getPhonepeEnable() {
        return phonepeEnable;
    }

    public void setPhonepeEnable(Boolean phonepeEnable) {
        this.phonepeEnable = phonepeEnable;
    }

    public Boolean getInshortsEnable() {
        return inshortsEnable;
    }

    public void setInshortsEnable(Boolean inshortsEnable) {
        this.inshortsEnable = inshortsEnable;
    }

    public Boolean getSwiggyEnable() {
        return swiggyEnable;
    }

    public void setSwiggyEnable(Boolean swiggyEnable) {
        this.swiggyEnable = swiggyEnable;
    }

    public Boolean getZomatoEnable() {
        return zomatoEnable;
    }

    public void setZomatoEnable(Boolean zomatoEnable) {
        this.zomatoEnable = zomatoEnable;
    }

    public Boolean getOlaEnable() {
        return olaEnable;
    }

    public void setOlaEnable(Boolean olaEnable) {
        this.olaEnable = olaEnable;
    }

    public Boolean getUberEnable() {
        return uberEnable;
    }

    public void setUberEnable(Boolean uberEnable) {
        this.uberEnable = uberEnable;
    }

    public Boolean getReflexappEnable() {
        return reflexappEnable;
    }

    public void setReflexappEnable(Boolean reflexappEnable) {
        this.reflexappEnable = reflexappEnable;
    }

    public Boolean getSnapchatEnable() {
        return snapchatEnable;
    }

    public void setSnapchatEnable(Boolean snapchatEnable) {
        this.snapchatEnable = snapchatEnable;
    }

    public Boolean getYoutubeEnable() {
        return youtubeEnable;
    }

    public void setYoutubeEnable(Boolean youtubeEnable) {
        this.youtubeEnable = youtubeEnable;
    }

    public Boolean getLinkedinEnable() {
        return linkedinEnable;
    }

    public void setLinkedinEnable(Boolean linkedinEnable) {
        this.linkedinEnable = linkedinEnable;
    }

    public Boolean getPaytmEnable() {
        return paytmEnable;
    }

    public void setPaytmEnable(Boolean paytmEnable) {
        this.paytmEnable = paytmEnable;
    }

    public Boolean getAmazonEnable() {
        return amazonEnable;
    }

    public void setAmazonEnable(Boolean amazonEnable) {
        this.amazonEnable = amazonEnable;
    }

    public Boolean getNetflixEnable() {
        return netflixEnable;
    }

    public void setNetflixEnable(Boolean netflixEnable) {
        this.netflixEnable = netflixEnable;
    }

    public Boolean getGpayEnable() {
        return gpayEnable;
    }

    public void setGpayEnable(Boolean gpayEnable) {
        this.gpayEnable = gpayEnable;
    }

    public Boolean getYahooEnable() {
        return yahooEnable;
    }

    public void setYahooEnable(Boolean yahooEnable) {
        this.yahooEnable = yahooEnable;
    }

    public Boolean getGoogleChatEnable() {
        return googleChatEnable;
    }

    public void setGoogleChatEnable(Boolean googleChatEnable) {
        this.googleChatEnable = googleChatEnable;
    }

    public Boolean getAmazonPrimeEnable() {
        return amazonPrimeEnable;
    }

    public void setAmazonPrimeEnable(Boolean amazonPrimeEnable) {
        this.amazonPrimeEnable = amazonPrimeEnable;
    }

    public Boolean getYtmusicEnable() {
        return ytmusicEnable;
    }

    public void setYtmusicEnable(Boolean ytmusicEnable) {
        this.ytmusicEnable = ytmusicEnable;
    }

    public Boolean getDunzoEnable() {
        return dunzoEnable;
    }

    public void setDunzoEnable(Boolean dunzoEnable) {
        this.dunzoEnable = dunzoEnable;
    }

    public Boolean getDriveEnable() {
        return driveEnable;
    }

    public void setDriveEnable(Boolean driveEnable) {
        this.driveEnable = driveEnable;
    }

    public Boolean getGaanaEnable() {
        return gaanaEnable;
    }

    public void setGaanaEnable(Boolean gaanaEnable) {
        this.gaanaEnable = gaanaEnable;
    }

    public Boolean getZaloEnable() {
        return zaloEnable;
    }

    public void setZaloEnable(Boolean zaloEnable) {
        this.zaloEnable = zaloEnable;
    }

    public Boolean getHotstarEnable() {
        return hotstarEnable;
    }

    public void setHotstarEnable(Boolean hotstarEnable) {
        this.hotstarEnable = hotstarEnable;
    }

    public Boolean getWynkEnable() {
        return wynkEnable;
    }

    public void setWynkEnable(Boolean wynkEnable) {
        this.wynkEnable = wynkEnable;
    }

    public Boolean getWhatsAppBusinessEnable() {
        return whatsAppBusinessEnable;
    }

    public void setWhatsAppBusinessEnable(Boolean whatsAppBusinessEnable) {
        this.whatsAppBusinessEnable = whatsAppBusinessEnable;
    }

    public Boolean getMissCallEnable() {
        return missCallEnable;
    }

    public void setMissCallEnable(Boolean missCallEnable) {
        this.missCallEnable = missCallEnable;
    }

    public Boolean getDingtalkEnable() {
        return dingtalkEnable;
    }

    public void setDingtalkEnable(Boolean dingtalkEnable) {
        this.dingtalkEnable = dingtalkEnable;
    }

    public Boolean getTiktokEnable() {
        return tiktokEnable;
    }

    public void setTiktokEnable(Boolean tiktokEnable) {
        this.tiktokEnable = tiktokEnable;
    }

    public Boolean getLyftEnable() {
        return lyftEnable;
    }

    public void setLyftEnable(Boolean lyftEnable) {
        this.lyftEnable = lyftEnable;
    }

    public Boolean getGoogleMapsEnable() {
        return googleMapsEnable;
    }

    public void setGoogleMapsEnable(Boolean googleMapsEnable) {
        this.googleMapsEnable = googleMapsEnable;
    }

    public Boolean getSlackEnable() {
        return slackEnable;
    }

    public void setSlackEnable(Boolean slackEnable) {
        this.slackEnable = slackEnable;
    }

    public Boolean getMicrosoftTeamsEnable() {
        return microsoftTeamsEnable;
    }

    public void setMicrosoftTeamsEnable(Boolean microsoftTeamsEnable) {
        this.microsoftTeamsEnable = microsoftTeamsEnable;
    }

    public Boolean getMormaiiSmartwatchesEnable() {
        return mormaiiSmartwatchesEnable;
    }

    public void setMormaiiSmartwatchesEnable(Boolean mormaiiSmartwatchesEnable) {
        this.mormaiiSmartwatchesEnable = mormaiiSmartwatchesEnable;
    }

    public Boolean getOthersEnable() {
        return othersEnable;
    }

    public void setOthersEnable(Boolean othersEnable) {
        this.othersEnable = othersEnable;
    }
}
