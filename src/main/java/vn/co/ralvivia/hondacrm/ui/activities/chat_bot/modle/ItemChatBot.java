/*
 * Holds one chat row's data as a mutable bean. Each constructor fills a different subset of fields
 * for a kind of message: plain text, carousel cards, a file given by URL, a file given by Uri, or
 * text with buttons. Fields a constructor skips stay null, 0 or false, so readers must check the
 * fields that match the row's kind. The video loading and upload error flags start false and
 * change only through their setters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle;

import android.net.Uri;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.chat_bot.CarouselResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.TextResponse;

public class ItemChatBot {

    /**
     * typeFile, fileURL and fileUri are set only by the file constructors; nameUser and content
     * stay null in the constructors that take only a file URL or Uri.
     */
    private String typeFile, nameUser, content, fileURL;
    private Uri fileUri;
    /**
     * Integer codes passed in by callers; this class never checks or interprets them.
     */
    private int typeChat, typeUser;
    private List<TextResponse.Button> buttonCaruselList;
    private List<CarouselResponse.CarouselCard> carouselCards;
    /**
     * isAgent is set by every constructor except the one taking only typeUser.
     */
    private boolean isLoadingVideo, isUploadVideoError, isAgent;

    /**
     * Leaves every field but typeUser at its default, so content, names and files must be set
     * afterwards through setters if needed.
     */
    public ItemChatBot(int typeUser) {
        this.typeUser = typeUser;
    }

    public ItemChatBot(String nameUser, String content, int typeUser, int typeChat, boolean isAgent) {
        this.content = content;
        this.nameUser = nameUser;
        this.typeUser = typeUser;
        this.typeChat = typeChat;
        this.isAgent = isAgent;
    }

    /**
     * Carousel form: content stays null, and the card list is stored by reference, not copied.
     */
    public ItemChatBot(String nameUser, int typeUser, int typeChat, List<CarouselResponse.CarouselCard> carouselCards, boolean isAgent) {
        this.nameUser = nameUser;
        this.typeUser = typeUser;
        this.typeChat = typeChat;
        this.carouselCards = carouselCards;
        this.isAgent = isAgent;
    }

    public ItemChatBot(String typeFile, String nameUser, String content, int typeUser, int typeChat, String fileURL, boolean isAgent) {
        this.typeFile = typeFile;
        this.nameUser = nameUser;
        this.content = content;
        this.typeUser = typeUser;
        this.typeChat = typeChat;
        this.fileURL = fileURL;
        this.isAgent = isAgent;
    }

    /**
     * File by remote address: typeFile and fileURL are set and fileUri is left null, so the two
     * file forms can be told apart by which of them is non-null.
     */
    public ItemChatBot(String typeFile, int typeUser, int typeChat, String fileURL, boolean isAgent) {
        this.typeFile = typeFile;
        this.typeUser = typeUser;
        this.typeChat = typeChat;
        this.fileURL = fileURL;
        this.isAgent = isAgent;
    }

    /**
     * File by local Uri: fileURL stays null, and nameUser and content also stay null.
     */
    public ItemChatBot(String typeFile, int typeUser, int typeChat, Uri fileUri, boolean isAgent) {
        this.typeFile = typeFile;
        this.typeUser = typeUser;
        this.typeChat = typeChat;
        this.fileUri = fileUri;
        this.isAgent = isAgent;
    }

    /**
     * Text with buttons: the button list is kept by reference, and the carousel card list stays
     * null.
     */
    public ItemChatBot(String nameUser, String content, int typeUser, int typeChat,
                       List<TextResponse.Button> buttonCaruselList, boolean isAgent) {
        this.nameUser = nameUser;
        this.content = content;
        this.typeUser = typeUser;
        this.typeChat = typeChat;
        this.buttonCaruselList = buttonCaruselList;
        this.isAgent = isAgent;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public int getTypeChat() {
        return typeChat;
    }

    public void setTypeChat(int typeChat) {
        this.typeChat = typeChat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(int typeUser) {
        this.typeUser = typeUser;
    }

    public String getTypeFile() {
        return typeFile;
    }

    public void setTypeFile(String typeFile) {
        this.typeFile = typeFile;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public List<TextResponse.Button> getButtonCaruselList() {
        return buttonCaruselList;
    }

    public void setButtonCaruselList(List<TextResponse.Button> buttonCaruselList) {
        this.buttonCaruselList = buttonCaruselList;
    }

    public List<CarouselResponse.CarouselCard> getCarouselCards() {
        return carouselCards;
    }

    public void setCarouselCards(List<CarouselResponse.CarouselCard> carouselCards) {
        this.carouselCards = carouselCards;
    }

    public boolean isLoadingVideo() {
        return isLoadingVideo;
    }

    public void setLoadingVideo(boolean loadingVideo) {
        isLoadingVideo = loadingVideo;
    }

    public boolean isUploadVideoError() {
        return isUploadVideoError;
    }

    public void setUploadVideoError(boolean uploadVideoError) {
        isUploadVideoError = uploadVideoError;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public void setAgent(boolean agent) {
        isAgent = agent;
    }
}
