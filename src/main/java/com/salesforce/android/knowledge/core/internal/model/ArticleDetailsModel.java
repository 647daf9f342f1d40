/*
 * Holds the full details of one knowledge article: summary fields from the parent class plus type,
 * version, authorship dates and users, and an ordered list of layout fields. fromHttp turns a
 * response into this model and maps each layout item through FieldModel.fromHttp. create() builds
 * one from values already in hand. All state is final, and the field list is copied and wrapped as
 * unmodifiable, so an instance never changes after construction.
 */
package com.salesforce.android.knowledge.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.internal.http.response.ArticleDetailsResponse;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ChatterUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An model of article details for an article by a specific id.
 * Data model used internally to the SDK.
 *
 * Provides a more complete details of the article than what is provided by {@link ArticleSummaryModel}.
 * Includes specifics of the article layout and content metadata.
 */
public class ArticleDetailsModel extends ArticleSummaryModel implements ArticleDetails {

    private final String mArticleType;
    private final int mVersionNumber;
    private final Date mCreated;
    private final Date mModified;
    private final ChatterUserModel mCreatedBy;
    private final ChatterUserModel mModifiedBy;
    private final List<Field> mFields;

    /* package */ ArticleDetailsModel(@NonNull String id,
                                        @Nullable String articleNumber,
                                        @NonNull String title,
                                        @Nullable String summary,
                                        @NonNull String url,
                                        @Nullable String urlName,
                                        int allViewCount,
                                        double allViewScore,
                                        @Nullable Date lastPublishedDate,
                                        @NonNull String articleType,
                                        int versionNumber,
                                        @NonNull Date created,
                                        @Nullable Date modified,
                                        @NonNull ChatterUserModel createdBy,
                                        @Nullable ChatterUserModel modifiedBy,
                                        @NonNull List<FieldModel> fields) {
        super(id, articleNumber, title, summary, url, urlName, allViewCount, allViewScore, lastPublishedDate);
        mArticleType = articleType;
        mVersionNumber = versionNumber;
        mCreated = created;
        mModified = modified;
        mCreatedBy = createdBy;
        mModifiedBy = modifiedBy;

        // Copying first means later changes to the caller's list do not reach this model. The copy
        // also widens List<FieldModel> to List<Field>, and wrapping it stops callers of getFields
        // from changing it.
        final List<Field> fieldsCopy = new ArrayList<>(fields.size());
        fieldsCopy.addAll(fields);
        mFields = Collections.unmodifiableList(fieldsCopy);
    }

    /**
     * Keeps the order of the response's layout items; an empty layout gives an empty, unmodifiable
     * field list.
     */
    public static ArticleDetailsModel fromHttp(ArticleDetailsResponse response) {
        // Sizing the list to the item count avoids growing it while it fills.
        List<FieldModel> fields = new ArrayList<>(response.getLayoutItems().size());
        for (ArticleDetailsResponse.LayoutItem layoutItem : response.getLayoutItems()) {
            fields.add(FieldModel.fromHttp(layoutItem));
        }
        return new ArticleDetailsModel(
                response.getId(),
                response.getArticleNumber(),
                response.getTitle(),
                response.getSummary(),
                response.getUrl(),
                response.getUrlName(),
                response.getAllViewCount(),
                response.getAllViewScore(),
                response.getLastPublishedDate(),
                response.getArticleType(),
                response.getVersionNumber(),
                response.getCreatedDate(),
                response.getLastModifiedDate(),
                ChatterUserModel.fromHttp(response.getCreatedBy()),
                ChatterUserModel.fromHttp(response.getLastModifiedBy()),
                fields);
    }

    /**
     * Public entry point for building a model without a response, since the constructor is
     * package-private.
     */
    public static ArticleDetailsModel create(@NonNull String id,
                                        @Nullable String articleNumber,
                                        @NonNull String title,
                                        @Nullable String summary,
                                        @NonNull String url,
                                        @Nullable String urlName,
                                        int allViewCount,
                                        double allViewScore,
                                        @Nullable Date lastPublishedDate,
                                        @NonNull String articleType,
                                        int versionNumber,
                                        @NonNull Date created,
                                        @Nullable Date modified,
                                        @NonNull ChatterUserModel createdBy,
                                        @Nullable ChatterUserModel modifiedBy,
                                        @NonNull List<FieldModel> fields) {
        return new ArticleDetailsModel(id, articleNumber, title, summary, url, urlName, allViewCount, allViewScore,
                lastPublishedDate, articleType, versionNumber, created, modified, createdBy, modifiedBy, fields);
    }

    @NonNull
    @Override
    public String getArticleType() {
        return mArticleType;
    }

    @Override
    public int getVersionNumber() {
        return mVersionNumber;
    }

    @NonNull
    @Override
    public Date getCreatedDate() {
        return mCreated;
    }

    @Nullable
    @Override
    public Date getLastModifiedDate() {
        return mModified;
    }

    @NonNull
    @Override
    public ChatterUser getCreatedBy() {
        return mCreatedBy;
    }

    @Nullable
    @Override
    public ChatterUser getLastModifiedBy() {
        return mModifiedBy;
    }

    @NonNull
    @Override
    public List<Field> getFields() {
        // Every call returns the same unmodifiable list, so add or remove throws
        // UnsupportedOperationException.
        return mFields;
    }

    /**
     * One labelled value from the article layout, with its kind reduced to an integer code.
     */
    public static class FieldModel implements Field {

        private final String mLabel;
        private final String mName;
        private final String mValue;
        private final int mType;

        /* package */ FieldModel(@NonNull String label,
                                 @NonNull String name,
                                 @NonNull String value,
                                 int type) {
            mLabel = label;
            mName = name;
            mValue = value;
            mType = type;
        }

        /**
         * Example: "TEXT_AREA" becomes 2 and "RICH_TEXT_AREA" becomes 4. Matching is exact and
         * case-sensitive, and a null type would throw NullPointerException at the switch.
         */
        public static FieldModel fromHttp(ArticleDetailsResponse.LayoutItem layoutItem) {
            // Unknown layout types map to 0
            int type;
            switch (layoutItem.getType()) {
                case "TEXT":
                    type = 1;
                    break;
                case "TEXT_AREA":
                    type = 2;
                    break;
                case "LONG_TEXT_AREA":
                    type = 3;
                    break;
                case "RICH_TEXT_AREA":
                    type = 4;
                    break;
                default:
                    type = 0;
            }
            // Label, name and value are passed through as-is; only the type is translated.
            return new FieldModel(layoutItem.getLabel(), layoutItem.getName(), layoutItem.getValue(), type);
        }

        /**
         * Takes the type code directly, so values outside 0 to 4 are stored unchecked.
         */
        public static FieldModel create(@NonNull String label,
                                 @NonNull String name,
                                 @NonNull String value,
                                 int type) {
            return new FieldModel(label, name, value, type);
        }

        @NonNull
        @Override
        public String getLabel() {
            return mLabel;
        }

        @NonNull
        @Override
        public String getName() {
            return mName;
        }

        @NonNull
        @Override
        public String getValue() {
            return mValue;
        }

        @Override
        public int getType() {
            // From fromHttp this is 0 for unrecognized types or 1 to 4 for the four known text
            // kinds.
            return mType;
        }
    }
}
