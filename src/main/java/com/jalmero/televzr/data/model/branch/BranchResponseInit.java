/*
 * Carries the key-value data returned when a link is opened, filled from JSON by Gson. Each field
 * is bound to its JSON key by @SerializedName, including keys that start with $, ~ or +, which
 * cannot be Java identifiers, so the Java names drop the symbol. Every field is marked @Expose,
 * which matters when the Gson instance is built to skip unexposed fields. Fields use boxed types,
 * so a key missing from the payload leaves null rather than 0 or false.
 */
package com.jalmero.televzr.data.model.branch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Main class for initiating the response from branchURL opened
 */

public class BranchResponseInit {
    /**
     * Plain keys such as userID, aiid, quickCode and homepage are matched verbatim; a difference
     * in case or spelling from the payload leaves the field null without any error.
     */
    @SerializedName("userID")
    @Expose
    private String userID;

    @SerializedName("aiid")
    @Expose
    private String aiid;

    @SerializedName("quickCode")
    @Expose
    private String quickCode;

    @SerializedName("$og_title")
    @Expose
    private String ogTitle;

    @SerializedName("~creation_source")
    @Expose
    private Integer creationSource;

    @SerializedName("$og_description")
    @Expose
    private String ogDescription;

    @SerializedName("+referrer")
    @Expose
    private String referrer;

    /**
     * Gson reads this number into an Integer, so the payload value has to be a whole number within
     * the 32-bit int range for parsing to succeed.
     */
    @SerializedName("+click_timestamp")
    @Expose
    private Integer clickTimestamp;

    /**
     * Boolean fields stay null when their key is absent; unboxing a getter result straight into a
     * boolean then throws a NullPointerException, so callers should test for null first.
     */
    @SerializedName("+match_guaranteed")
    @Expose
    private Boolean matchGuaranteed;

    @SerializedName("$desktop_deepview")
    @Expose
    private String desktopDeepview;

    @SerializedName("+clicked_branch_link")
    @Expose
    private Boolean clickedBranchLink;

    @SerializedName("$one_time_use")
    @Expose
    private Boolean oneTimeUse;

    /**
     * The ~id value is a separate string from userID, and both are kept as text rather than
     * numbers.
     */
    @SerializedName("~id")
    @Expose
    private String id;

    @SerializedName("$canonical_url")
    @Expose
    private String canonicalUrl;

    /**
     * The key is fixed by the annotation, so the accessor names getFirstSession and
     * setFirstSession, which drop the is prefix, have no effect on how Gson reads it.
     */
    @SerializedName("+is_first_session")
    @Expose
    private Boolean isFirstSession;

    @SerializedName("~referring_link")
    @Expose
    private String referringLink;

    @SerializedName("homepage")
    @Expose
    private String homepage;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAiid() {
        return aiid;
    }

    public void setAiid(String aiid) {
        this.aiid = aiid;
    }

    public String getQuickCode() {
        return quickCode;
    }

    public void setQuickCode(String quickCode) {
        this.quickCode = quickCode;
    }

    public String getOgTitle() {
        return ogTitle;
    }

    public void setOgTitle(String ogTitle) {
        this.ogTitle = ogTitle;
    }

    public Integer getCreationSource() {
        return creationSource;
    }

    public void setCreationSource(Integer creationSource) {
        this.creationSource = creationSource;
    }

    public String getOgDescription() {
        return ogDescription;
    }

    public void setOgDescription(String ogDescription) {
        this.ogDescription = ogDescription;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public Integer getClickTimestamp() {
        return clickTimestamp;
    }

    public void setClickTimestamp(Integer clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    public Boolean getMatchGuaranteed() {
        return matchGuaranteed;
    }

    public void setMatchGuaranteed(Boolean matchGuaranteed) {
        this.matchGuaranteed = matchGuaranteed;
    }

    public String getDesktopDeepview() {
        return desktopDeepview;
    }

    public void setDesktopDeepview(String desktopDeepview) {
        this.desktopDeepview = desktopDeepview;
    }

    public Boolean getClickedBranchLink() {
        return clickedBranchLink;
    }

    public void setClickedBranchLink(Boolean clickedBranchLink) {
        this.clickedBranchLink = clickedBranchLink;
    }

    public Boolean getOneTimeUse() {
        return oneTimeUse;
    }

    public void setOneTimeUse(Boolean oneTimeUse) {
        this.oneTimeUse = oneTimeUse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public void setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public Boolean getFirstSession() {
        return isFirstSession;
    }

    public void setFirstSession(Boolean firstSession) {
        isFirstSession = firstSession;
    }

    public String getReferringLink() {
        return referringLink;
    }

    public void setReferringLink(String referringLink) {
        this.referringLink = referringLink;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    /**
     * Concatenates all seventeen fields, starting with ogTitle and ending with the three plain
     * keys quickCode, aiid and userID; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "BranchResponseInit - ogTitle = " + ogTitle + " | creationSource "
                + creationSource + " | ogDescription " + ogDescription
                + " | referrer " + referrer + " | clickTimestamp " + clickTimestamp
                + " | matchGuaranteed " + matchGuaranteed + " | desktopDeepview " + desktopDeepview
                + " | clickedBranchLink " + clickedBranchLink + " | oneTimeUse " + oneTimeUse
                + " | id " + id + " | canonicalUrl " + canonicalUrl + " | isFirstSession "
                + isFirstSession + " | referringLink " + referringLink + " | homepage " + homepage
                + " | quickCode " + quickCode + " | aiid " + aiid + " | userID " + userID;
    }
}
