/*
 * Upgrades the Realm schema one version at a time. Each if block handles one stored version and
 * then increments oldVersion, so the next block runs in the same call: a database at version 2
 * passes through the steps for 2 up to 8, in that order. The version 3 step replaces the
 * ContentInfo and StringModel types with ContentInformation and StringModelRealm. It copies each
 * ContentItem's and Device's data into keyed objects through findOrCreate, so equal values end up
 * sharing one object. newVersion is never read, and the last step handled is the one for version
 * 8.
 */
package com.jalmero.televzr.data.db;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class TelevzrRealmMigration implements RealmMigration {

    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Device.name becomes a primary key, so existing device names must be unique for this step
        // to succeed.
        if (oldVersion == 0) {
            schema.get("Device").addPrimaryKey("name");
            schema.get("Device").addField("isSync", Boolean.TYPE);
            schema.get("ContentItem").addField("isSync", Boolean.TYPE);

            // Incrementing here lets a version 0 database fall straight into the version 1 step
            // below.
            oldVersion++;
        }

        if(oldVersion == 1){
            // The presence check lets this step run on schemas that already have the field, since
            // Realm rejects adding a field name that already exists.
            if(!schema.get("ContentInfo").getFieldNames().contains("watched")){
                schema.get("ContentInfo").addField("watched", Long.TYPE);
            }
            oldVersion++;
        }

        if(oldVersion == 2){
            if(!schema.get("ContentItem").getFieldNames().contains("downloadPriority")){
                schema.get("ContentItem").addField("downloadPriority", Integer.TYPE);
            }
            oldVersion++;
        }

        if(oldVersion == 3){
            // ContentInformation is keyed by a string built from each old info's addedAt, author
            // and title in the transform below.
            RealmObjectSchema contentInformation = schema.create("ContentInformation")
                    .addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("addedAt", String.class)
                    .addField("title", String.class)
                    .addField("author", String.class)
                    .addField("avatar", String.class)
                    .addField("channelUrl", String.class)
                    .addField("thumb", String.class)
                    .addField("thumbBig", String.class)
                    .addField("description", String.class)
                    .addField("originallyAvailableAt", String.class)
                    .addField("watched", Long.TYPE)
                    .addField("duration", Double.TYPE);

            RealmObjectSchema stringModelSchema = schema.create("StringModelRealm")
                    .addField("value", String.class, FieldAttribute.PRIMARY_KEY);

            // The new data goes into temporary fields first so the old fields stay readable during
            // transform. The old fields are removed before the renames because a rename to a name
            // that still exists would clash.
            schema.get("ContentItem")
                    .addRealmObjectField("infoTMP", contentInformation)
                    .addRealmListField("filesTMP", stringModelSchema)
                    .transform(obj -> {
                        DynamicRealmObject info = obj.getObject("info");
                        // For example, addedAt "1", author "A" and title "T" give the key "1AT";
                        // every item with the same three values gets the same ContentInformation
                        // object.
                        String infoKey = info.getString("addedAt") + info.getString("author") + info.getString("title");
                        DynamicRealmObject tempInfo = findOrCreate(realm, "ContentInformation", "primaryKey", infoKey);
                        tempInfo.setString("addedAt", info.getString("addedAt"));
                        tempInfo.setString("title", info.getString("title"));
                        tempInfo.setString("author", info.getString("author"));
                        tempInfo.setString("avatar", info.getString("avatar"));
                        tempInfo.setString("channelUrl", info.getString("channelUrl"));
                        tempInfo.setString("thumb", info.getString("thumb"));
                        tempInfo.setString("thumbBig", info.getString("thumbBig"));
                        tempInfo.setString("description", info.getString("description"));
                        tempInfo.setString("originallyAvailableAt", info.getString("originallyAvailableAt"));
                        tempInfo.setLong("watched", info.getLong("watched"));
                        tempInfo.setDouble("duration", info.getDouble("duration"));
                        RealmList<DynamicRealmObject> files = obj.getList("files");
                        RealmList<DynamicRealmObject> tempFiles = obj.getList("filesTMP");
                        // Each StringModel in the old list is turned into a StringModelRealm with
                        // the same value.
                        for ( int i = 0; i < files.size(); i++) {
                            // Each old string maps to the StringModelRealm whose primary key is the
                            // string itself.
                            tempFiles.add(findOrCreate(realm, "StringModelRealm", "value", files.get(i).getString("value")));
                        }
                        obj.setObject("infoTMP", tempInfo);
                        obj.setList("filesTMP", tempFiles);
                    })
                    .removeField("files")
                    .removeField("info")
                    .renameField("filesTMP", "files")
                    .renameField("infoTMP", "info");



            // Device.connect goes through the same temporary-field, transform, remove and rename
            // sequence as ContentItem.files.
            schema.get("Device")
            .addRealmListField("connectTMP", stringModelSchema)
                    .transform(obj -> {
                        RealmList<DynamicRealmObject> connect = obj.getList("connect");
                        RealmList<DynamicRealmObject> tempConnect = obj.getList("connectTMP");
                        for ( int i = 0; i < connect.size(); i++) {
                            tempConnect.add(findOrCreate(realm, "StringModelRealm", "value", connect.get(i).getString("value")));
                        }
                        obj.setList("connectTMP", tempConnect);
                    })
                        .removeField("connect")
                        .renameField("connectTMP", "connect");

            // The old types are dropped only after both transforms have copied their data out of
            // them.
            schema.remove("StringModel");
            schema.remove("ContentInfo");

            oldVersion++;

        }
        // Steps 4 to 8 each add one primitive field, and existing rows take that type's default
        // value, false or 0.
        if(oldVersion == 4){
            schema.get("ContentItem")
                    .addField("downloadedAt", Long.TYPE);
            oldVersion++;
        }
        if(oldVersion == 5){
            schema.get("ContentItem").addField("isNew", Boolean.TYPE);
            oldVersion++;
        }

        if(oldVersion == 6){
            schema.get("ContentItem").addField("downloadFromBrowser", Boolean.TYPE);
            oldVersion++;
        }
        if(oldVersion == 7){
            schema.get("ContentItem").addField("fileSize", Long.TYPE);
            oldVersion++;
        }
        // This block does not increment oldVersion, so any step added below it would need this
        // block to increment first.
        if(oldVersion == 8){
            schema.get("ContentItem").addField("convertingProgress", Integer.TYPE);
        }
    }

    /**
     * The object of the class whose primary key field holds the key, made when none has it yet, so
     * items that share a key share the object.
     */
    private static DynamicRealmObject findOrCreate(DynamicRealm realm, String className, String keyField, String key) {
        // The query also sees objects created earlier in this same migration, which is how
        // repeated keys collapse into one object; createObject uses the key as the new object's
        // primary key value.
        DynamicRealmObject object = realm.where(className).equalTo(keyField, key).findFirst();
        return object != null ? object : realm.createObject(className, key);
    }
}
