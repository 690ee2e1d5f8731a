/*
 * Routes each per-class operation that the Realm library needs for this schema's thirteen entity
 * classes to code written for that class. Every override finds the model class (for managed
 * objects, the superclass of the runtime proxy class) and then either handles it inline or passes
 * the same arguments to a static helper on another class. copyOrUpdate turns unmanaged objects
 * into managed ones through OsObjectBuilder, createDetachedCopy turns managed objects back into
 * plain instances, and both insertOrUpdate overloads write rows directly through native table
 * calls. The copy paths share a caller-supplied identity cache, so each source object is handled
 * once per call. Instances built by new t1_2() and similar calls read the thread-local
 * BaseRealm.objectContext, so each such block sets that context first and clears it afterwards.
 */
package io.realm;

import entities.BusinessHoursEntity;
import entities.CoinsEntity;
import entities.ContactEntity;
import entities.ConversationEntity;
import entities.CountryEntity;
import entities.ExpensesEntity;
import entities.MessageEntity;
import entities.NotificationEntity;
import entities.NumberContactEntity;
import entities.ParticipantEntity;
import entities.RegionEntity;
import entities.SingleExpensesEntity;
import entities.TwilioTokenEntity;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every dispatch method below tests the same thirteen classes in the same order and ends in an
 * exception for anything else. Adding or removing a model class therefore means changing each of
 * them, plus MODEL_CLASSES and getExpectedObjectSchemaInfoMap. If one is missed, that class works
 * for some operations and fails with a missing-proxy or not-part-of-schema exception for others.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the set of model classes for the module. It is filled once in the static initialiser
     * and then only read, through getModelClasses. Because it is an unmodifiable view, callers of
     * getModelClasses cannot add or remove classes through the returned set.
     */
    public static final Set MODEL_CLASSES;
    static {
        // With the default load factor of 0.75, a capacity of 13 gives a 16-slot table with a
        // threshold of 12. Adding the thirteenth class causes one resize. The set is unordered, so
        // the order of the adds has no effect on lookups.
        HashSet modelClasses = new HashSet<>(13);
        modelClasses.add(TwilioTokenEntity.class);
        modelClasses.add(SingleExpensesEntity.class);
        modelClasses.add(RegionEntity.class);
        modelClasses.add(ParticipantEntity.class);
        modelClasses.add(NumberContactEntity.class);
        modelClasses.add(NotificationEntity.class);
        modelClasses.add(MessageEntity.class);
        modelClasses.add(ExpensesEntity.class);
        modelClasses.add(CountryEntity.class);
        modelClasses.add(ConversationEntity.class);
        modelClasses.add(ContactEntity.class);
        modelClasses.add(CoinsEntity.class);
        modelClasses.add(BusinessHoursEntity.class);
        // Only the unmodifiable wrapper is stored, and no other reference to the backing HashSet
        // leaves the initialiser. As a result, the set cannot change after class loading.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the managed counterpart of object in realm, or object itself if it already belongs
     * to the same realm file. When update is true, the entity's primary key is looked up first and
     * an existing row is overwritten rather than a new one created. cache maps each source object
     * to the managed object already produced in this call, so shared and circular references
     * resolve to one copy. flags is passed unchanged to every OsObjectBuilder and to the delegated
     * helpers.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed objects are proxy subclasses of the model class, so their superclass is the
        // class to match. An unmanaged object is matched by its own class. An unmanaged instance
        // of a subclass of a model class matches no branch and reaches the missing-proxy exception
        // at the end.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // The token entity's primary key is the string from getToken, kept in column e, and column
        // f holds the timestamp. The branch follows the same order as the other inline branches:
        // same-realm shortcut, cache lookup, optional primary-key lookup, then either an overwrite
        // of that row or creation of a new one.
        if (clazz.equals(TwilioTokenEntity.class)) {
            s1_2 columnInfo = (s1_2) realm.schema.getColumnInfo(TwilioTokenEntity.class);
            TwilioTokenEntity token = (TwilioTokenEntity) object;
            OsObjectSchemaInfo schemaInfo = t1_2.v;
            // Only live managed objects can take the shortcut. Frozen objects and unmanaged
            // objects always go through the copy steps below, even when they came from this same
            // realm file.
            if (token instanceof RealmObjectProxy && !RealmObject.isFrozen(token)) {
                RealmObjectProxy proxy = (RealmObjectProxy) token;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    // A managed object from another thread's realm instance is rejected before
                    // anything is read from it. Because the check comes before the path
                    // comparison, this applies even when both instances open the same file.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // For the same file on the same thread, the object is already managed here and
                    // is returned as is. No copy is made and nothing is written. For a different
                    // file, execution continues and the values are copied into a new or existing
                    // row of this realm.
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(token);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The cache is keyed by the source object, so an object already copied in this call,
            // for example one reached earlier through a link or list, returns that earlier managed
            // result instead of creating a second row.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(token);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((TwilioTokenEntity) cachedProxy);
            }
            TwilioTokenEntity existing;
            // The update lookup treats a null token as a real key value and searches for it with
            // findFirstNull. So at most one row with a null key can be matched, and it is matched
            // like any other key.
            if (update) {
                Table table = realm.getTable(TwilioTokenEntity.class);
                long pkColumn = columnInfo.e;
                String primaryKey = token.getToken();
                long objectKey;
                if (primaryKey == null) {
                    objectKey = table.findFirstNull(pkColumn);
                } else {
                    objectKey = table.findFirstString(pkColumn, primaryKey);
                }
                // If no row has this key, the copy becomes an insert. update is set to false so
                // the create path below runs, and existing stays null.
                if (objectKey == -1L) {
                    existing = null;
                    update = false;
                } else {
                    try {
                        // The thread's object context must hold the realm, row and column info
                        // while the object is constructed, which is why set comes immediately
                        // before new t1_2(). The finally block clears the context even if
                        // construction throws. This stops a later construction on the same thread
                        // from seeing this row. The result is cached before any field is written.
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        existing = new t1_2();
                        cache.put(token, existing);
                    } finally {
                        objectContext.clear();
                    }
                }
            } else {
                existing = null;
            }
            // Every column, including the key column e, is written again from the source object.
            // updateExistingTopLevelObject then applies the values to the row with that key, and
            // the object built during the lookup is returned, not a new one.
            if (update) {
                Table table = realm.getTable(TwilioTokenEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, token.getToken());
                builder.addInteger(columnInfo.f, token.getTimestamp());
                builder.updateExistingTopLevelObject();
                return (RealmModel) clazz.cast(existing);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(token);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((TwilioTokenEntity) cachedCopy);
            }
            Table table = realm.getTable(TwilioTokenEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, token.getToken());
            builder.addInteger(columnInfo.f, token.getTimestamp());
            // createNewObject inserts a row whose values are those added to the builder. The key
            // column e is among them, so the new row has its primary key from the start.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(TwilioTokenEntity.class), false, Collections.emptyList());
            TwilioTokenEntity created = new t1_2();
            newObjectContext.clear();
            // The new managed object is cached after its row exists, so any later reference to the
            // same source object in this call reuses it.
            cache.put(token, created);
            return (RealmModel) clazz.cast(created);
        }
        // Single expense entries are copied entirely by r1_2.x, using the same realm, update flag,
        // cache and flags. This branch only supplies the cast column info and casts the result
        // back to the requested class.
        if (clazz.equals(SingleExpensesEntity.class)) {
            RealmObject copied = r1_2.x(realm, (q1_2) realm.schema.getColumnInfo(SingleExpensesEntity.class), (SingleExpensesEntity) object, update, cache, flags);
            return (RealmModel) clazz.cast(copied);
        }
        // The region key is the integer from getId, stored in column f. Column e holds the country
        // id, g to i hold name, code and prefix, and j holds the active flag. Unlike the token
        // branch, this one tests !update first and handles the create path before the overwrite
        // path, but the two produce the same outcomes.
        if (clazz.equals(RegionEntity.class)) {
            o1_2 columnInfo = (o1_2) realm.schema.getColumnInfo(RegionEntity.class);
            RegionEntity region = (RegionEntity) object;
            OsObjectSchemaInfo schemaInfo = p1_2.z;
            if (region instanceof RealmObjectProxy && !RealmObject.isFrozen(region)) {
                RealmObjectProxy proxy = (RealmObjectProxy) region;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(region);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(region);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((RegionEntity) cachedProxy);
            }
            RegionEntity existing;
            if (update) {
                Table table = realm.getTable(RegionEntity.class);
                // getId is written with addInteger and searched with findFirstLong, with no null
                // case. Region keys are therefore always numeric, and a region with id 0 matches a
                // stored row whose key is 0.
                long objectKey = table.findFirstLong(columnInfo.f, region.getId());
                if (objectKey == -1L) {
                    update = false;
                    existing = null;
                } else {
                    p1_2 proxy;
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        proxy = new p1_2();
                        cache.put(region, proxy);
                    } finally {
                        objectContext.clear();
                    }
                    existing = proxy;
                }
            } else {
                existing = null;
            }
            // This path is reached when update was false from the start or was cleared because no
            // row had the key. Both cases create a row with all six columns taken from the source
            // region.
            if (!update) {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(region);
                if (cachedCopy != null) {
                    return (RealmModel) clazz.cast((RegionEntity) cachedCopy);
                }
                Table table = realm.getTable(RegionEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, region.getCountryId());
                builder.addInteger(columnInfo.f, region.getId());
                builder.addString(columnInfo.g, region.getName());
                builder.addString(columnInfo.h, region.getCode());
                builder.addString(columnInfo.i, region.getPrefix());
                builder.addBoolean(columnInfo.j, region.isActive());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(RegionEntity.class), false, Collections.emptyList());
                RegionEntity created = new p1_2();
                newObjectContext.clear();
                cache.put(region, created);
                return (RealmModel) clazz.cast(created);
            }
            // This path is reached only when a row with the region's id exists. All six columns
            // are rewritten, including the key column f with its unchanged value, and the proxy
            // created during the lookup is returned.
            Table table = realm.getTable(RegionEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, region.getCountryId());
            builder.addInteger(columnInfo.f, region.getId());
            builder.addString(columnInfo.g, region.getName());
            builder.addString(columnInfo.h, region.getCode());
            builder.addString(columnInfo.i, region.getPrefix());
            builder.addBoolean(columnInfo.j, region.isActive());
            builder.updateExistingTopLevelObject();
            return (RealmModel) clazz.cast(existing);
        }
        // Participants and number contacts are copied by n1_2.l and l1_2.k respectively. The
        // message branch below also calls n1_2.l for the participant it links to, with the same
        // cache, so a participant shared by several messages maps to one managed object.
        if (clazz.equals(ParticipantEntity.class)) {
            RealmObject copied = n1_2.l(realm, (m1_2) realm.schema.getColumnInfo(ParticipantEntity.class), (ParticipantEntity) object, update, cache, flags);
            return (RealmModel) clazz.cast(copied);
        }
        if (clazz.equals(NumberContactEntity.class)) {
            RealmObject copied = l1_2.k(realm, (k1_2) realm.schema.getColumnInfo(NumberContactEntity.class), (NumberContactEntity) object, update, cache, flags);
            return (RealmModel) clazz.cast(copied);
        }
        // The notification key is the numeric getId in column e. Columns f to q are thirteen
        // nullable strings, from text to image, written in the same order on the create path and
        // the overwrite path.
        if (clazz.equals(NotificationEntity.class)) {
            i1_2 columnInfo = (i1_2) realm.schema.getColumnInfo(NotificationEntity.class);
            NotificationEntity notification = (NotificationEntity) object;
            OsObjectSchemaInfo schemaInfo = j1_2.G;
            if (notification instanceof RealmObjectProxy && !RealmObject.isFrozen(notification)) {
                RealmObjectProxy proxy = (RealmObjectProxy) notification;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(notification);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(notification);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((NotificationEntity) cachedProxy);
            }
            NotificationEntity existing;
            if (update) {
                Table table = realm.getTable(NotificationEntity.class);
                // The key is searched with findFirstLong only, because getId is added with
                // addInteger and has no null case.
                long objectKey = table.findFirstLong(columnInfo.e, notification.getId());
                if (objectKey == -1L) {
                    update = false;
                    existing = null;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        existing = new j1_2();
                        cache.put(notification, existing);
                    } finally {
                        objectContext.clear();
                    }
                }
            } else {
                existing = null;
            }
            // On overwrite, every string column is written even when the source value is null. So
            // a null field on the unmanaged notification clears the stored value rather than
            // keeping the old one.
            if (update) {
                Table table = realm.getTable(NotificationEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, notification.getId());
                builder.addString(columnInfo.f, notification.getText());
                builder.addString(columnInfo.g, notification.getTitle());
                builder.addString(columnInfo.h, notification.getIcon());
                builder.addString(columnInfo.i, notification.getLink());
                builder.addString(columnInfo.j, notification.getChannel());
                builder.addString(columnInfo.k, notification.getCategory());
                builder.addString(columnInfo.l, notification.getGroup());
                builder.addString(columnInfo.m, notification.getSubtitle());
                builder.addString(columnInfo.n, notification.getBody());
                builder.addString(columnInfo.o, notification.getSound());
                builder.addString(columnInfo.p, notification.getData());
                builder.addString(columnInfo.q, notification.getImage());
                builder.updateExistingTopLevelObject();
                return (RealmModel) clazz.cast(existing);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(notification);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((NotificationEntity) cachedCopy);
            }
            Table table = realm.getTable(NotificationEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, notification.getId());
            builder.addString(columnInfo.f, notification.getText());
            builder.addString(columnInfo.g, notification.getTitle());
            builder.addString(columnInfo.h, notification.getIcon());
            builder.addString(columnInfo.i, notification.getLink());
            builder.addString(columnInfo.j, notification.getChannel());
            builder.addString(columnInfo.k, notification.getCategory());
            builder.addString(columnInfo.l, notification.getGroup());
            builder.addString(columnInfo.m, notification.getSubtitle());
            builder.addString(columnInfo.n, notification.getBody());
            builder.addString(columnInfo.o, notification.getSound());
            builder.addString(columnInfo.p, notification.getData());
            builder.addString(columnInfo.q, notification.getImage());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(NotificationEntity.class), false, Collections.emptyList());
            NotificationEntity created = new j1_2();
            newObjectContext.clear();
            cache.put(notification, created);
            return (RealmModel) clazz.cast(created);
        }
        // The message key is the string getId in column e. Column j links to one
        // ParticipantEntity, and columns f to i and k to o hold body, conversation id, creation
        // date, incoming flag, duration, status, type, cost and media URL. The participant is
        // copied through n1_2.l, which may write further rows in the same call.
        if (clazz.equals(MessageEntity.class)) {
            g1_2 columnInfo = (g1_2) realm.schema.getColumnInfo(MessageEntity.class);
            MessageEntity message = (MessageEntity) object;
            OsObjectSchemaInfo schemaInfo = h1_2.E;
            if (message instanceof RealmObjectProxy && !RealmObject.isFrozen(message)) {
                RealmObjectProxy proxy = (RealmObjectProxy) message;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(message);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(message);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((MessageEntity) cachedProxy);
            }
            // doUpdate is kept separate from update because update is passed on to n1_2.l at the
            // end of the create path. For example, with update true and no stored message for the
            // key, doUpdate becomes false and a new message row is created. The participant is
            // still copied with update true, so an existing participant row with the same key is
            // overwritten instead of duplicated.
            boolean doUpdate;
            h1_2 existing;
            if (update) {
                Table table = realm.getTable(MessageEntity.class);
                long pkColumn = columnInfo.e;
                String primaryKey = message.getId();
                long objectKey;
                if (primaryKey == null) {
                    objectKey = table.findFirstNull(pkColumn);
                } else {
                    objectKey = table.findFirstString(pkColumn, primaryKey);
                }
                if (objectKey != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        existing = new h1_2();
                        cache.put(message, existing);
                    } finally {
                        objectContext.clear();
                    }
                    doUpdate = update;
                } else {
                    doUpdate = false;
                    existing = null;
                }
            } else {
                doUpdate = update;
                existing = null;
            }
            RealmSchema schema = realm.schema;
            if (doUpdate) {
                Table table = realm.getTable(MessageEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, message.getId());
                builder.addString(columnInfo.f, message.getBody());
                builder.addString(columnInfo.g, message.getConversationId());
                builder.addDate(columnInfo.h, message.getCreatedAt());
                builder.addBoolean(columnInfo.i, message.isIncoming());
                // During an overwrite the participant link is written through the builder. A null
                // participant clears the link, a participant already in the cache reuses its
                // managed object, and any other participant is copied with update forced to true.
                ParticipantEntity participant = message.getParticipant();
                if (participant == null) {
                    builder.addNull(columnInfo.j);
                } else {
                    ParticipantEntity cachedParticipant = (ParticipantEntity) cache.get(participant);
                    if (cachedParticipant != null) {
                        builder.addObject(columnInfo.j, cachedParticipant);
                    } else {
                        builder.addObject(columnInfo.j,
                                n1_2.l(realm, (m1_2) schema.getColumnInfo(ParticipantEntity.class), participant, true, cache, flags));
                    }
                }
                builder.addInteger(columnInfo.k, message.getDuration());
                builder.addString(columnInfo.l, message.getStatus());
                builder.addString(columnInfo.m, message.getType());
                builder.addInteger(columnInfo.n, message.getCost());
                builder.addString(columnInfo.o, message.getMediaUrl());
                builder.updateExistingTopLevelObject();
                return (RealmModel) clazz.cast(existing);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(message);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((MessageEntity) cachedCopy);
            }
            // The create path leaves the participant column j out of the builder. A link needs a
            // managed target, and the participant is resolved only after the message row exists.
            // The link is then set through the new object at the end.
            Table table = realm.getTable(MessageEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, message.getId());
            builder.addString(columnInfo.f, message.getBody());
            builder.addString(columnInfo.g, message.getConversationId());
            builder.addDate(columnInfo.h, message.getCreatedAt());
            builder.addBoolean(columnInfo.i, message.isIncoming());
            builder.addInteger(columnInfo.k, message.getDuration());
            builder.addString(columnInfo.l, message.getStatus());
            builder.addString(columnInfo.m, message.getType());
            builder.addInteger(columnInfo.n, message.getCost());
            builder.addString(columnInfo.o, message.getMediaUrl());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, schema.getColumnInfo(MessageEntity.class), false, Collections.emptyList());
            h1_2 created = new h1_2();
            newObjectContext.clear();
            // The message is cached before its participant is resolved. Any lookup of this message
            // in the same cache during the participant copy therefore finds the new object instead
            // of starting a second copy.
            cache.put(message, created);
            ParticipantEntity participant = message.getParticipant();
            ParticipantEntity managedParticipant;
            if (participant == null) {
                managedParticipant = null;
            } else {
                ParticipantEntity cachedParticipant = (ParticipantEntity) cache.get(participant);
                managedParticipant = cachedParticipant != null ? cachedParticipant
                        : n1_2.l(realm, (m1_2) schema.getColumnInfo(ParticipantEntity.class), participant, update, cache, flags);
            }
            // Setting the link through the new managed object writes to the row just created. A
            // null participant leaves the link empty.
            created.setParticipant(managedParticipant);
            return (RealmModel) clazz.cast(created);
        }
        // An expenses record has only the numeric key getId in column e and a list of
        // SingleExpensesEntity in column f. Each list element is resolved through the cache or
        // copied by r1_2.x before it is linked.
        if (clazz.equals(ExpensesEntity.class)) {
            e1_2 columnInfo = (e1_2) realm.schema.getColumnInfo(ExpensesEntity.class);
            ExpensesEntity expenses = (ExpensesEntity) object;
            OsObjectSchemaInfo schemaInfo = f1_2.w;
            if (expenses instanceof RealmObjectProxy && !RealmObject.isFrozen(expenses)) {
                RealmObjectProxy proxy = (RealmObjectProxy) expenses;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(expenses);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(expenses);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((ExpensesEntity) cachedProxy);
            }
            boolean doUpdate;
            ExpensesEntity existing;
            if (update) {
                Table table = realm.getTable(ExpensesEntity.class);
                long objectKey = table.findFirstLong(columnInfo.e, expenses.getId());
                if (objectKey == -1L) {
                    doUpdate = false;
                    existing = null;
                } else {
                    f1_2 proxy;
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        proxy = new f1_2();
                        cache.put(expenses, proxy);
                    } finally {
                        objectContext.clear();
                    }
                    existing = proxy;
                    doUpdate = update;
                }
            } else {
                existing = null;
                doUpdate = update;
            }
            RealmSchema schema = realm.schema;
            if (!doUpdate) {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(expenses);
                if (cachedCopy != null) {
                    return (RealmModel) clazz.cast((ExpensesEntity) cachedCopy);
                }
                Table table = realm.getTable(ExpensesEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, expenses.getId());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, schema.getColumnInfo(ExpensesEntity.class), false, Collections.emptyList());
                f1_2 created = new f1_2();
                newObjectContext.clear();
                cache.put(expenses, created);
                // On the create path the list is filled after the row exists. The list obtained
                // from the new object is cleared and then appended in source order, with each item
                // taken from the cache or copied with the caller's update flag. If the source list
                // is null, the new record's list is left as the row was created.
                RealmList expenseList = expenses.getExpenses();
                if (expenseList != null) {
                    RealmList managedList = created.getExpenses();
                    managedList.clear();
                    for (int i = 0; i < expenseList.size(); i++) {
                        SingleExpensesEntity item = (SingleExpensesEntity) expenseList.get(i);
                        SingleExpensesEntity managedItem = (SingleExpensesEntity) cache.get(item);
                        if (managedItem == null) {
                            managedItem = r1_2.x(realm, (q1_2) schema.getColumnInfo(SingleExpensesEntity.class), item, update, cache,
                                    flags);
                        }
                        managedList.add(managedItem);
                    }
                }
                return (RealmModel) clazz.cast(created);
            }
            // On the overwrite path an unmanaged RealmList of managed items is built and handed to
            // addObjectList. The stored list is then replaced with exactly these items in this
            // order. A null source list writes an empty list, so the overwrite removes every
            // stored link. Items are copied with update forced to true.
            Table table = realm.getTable(ExpensesEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, expenses.getId());
            RealmList expenseList = expenses.getExpenses();
            if (expenseList != null) {
                RealmList managedList = new RealmList();
                for (int i = 0; i < expenseList.size(); i++) {
                    SingleExpensesEntity item = (SingleExpensesEntity) expenseList.get(i);
                    SingleExpensesEntity managedItem = (SingleExpensesEntity) cache.get(item);
                    if (managedItem == null) {
                        managedItem = r1_2.x(realm, (q1_2) schema.getColumnInfo(SingleExpensesEntity.class), item, true, cache, flags);
                    }
                    managedList.add(managedItem);
                }
                builder.addObjectList(columnInfo.f, managedList);
            } else {
                builder.addObjectList(columnInfo.f, new RealmList());
            }
            builder.updateExistingTopLevelObject();
            return (RealmModel) clazz.cast(existing);
        }
        // Countries and contacts are handled entirely by d1_2.y and z0_2.D, with the same
        // arguments as the inline branches would use.
        if (clazz.equals(CountryEntity.class)) {
            RealmObject copied = d1_2.y(realm, (c1_2) realm.schema.getColumnInfo(CountryEntity.class), (CountryEntity) object, update, cache, flags);
            return (RealmModel) clazz.cast(copied);
        }
        // A conversation's key is the string getId in column e. Columns f to l hold title,
        // timestamp, archived flag, status, last message date, last message text and unread count,
        // and column m holds the participants list. The list follows the same rules as the
        // expenses list: it is appended after creation, and it is replaced as a whole on
        // overwrite.
        if (clazz.equals(ConversationEntity.class)) {
            a1_2 columnInfo = (a1_2) realm.schema.getColumnInfo(ConversationEntity.class);
            ConversationEntity conversation = (ConversationEntity) object;
            OsObjectSchemaInfo schemaInfo = b1_2.D;
            if (conversation instanceof RealmObjectProxy && !RealmObject.isFrozen(conversation)) {
                RealmObjectProxy proxy = (RealmObjectProxy) conversation;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(conversation);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(conversation);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((ConversationEntity) cachedProxy);
            }
            boolean doUpdate;
            ConversationEntity existing;
            if (update) {
                Table table = realm.getTable(ConversationEntity.class);
                long pkColumn = columnInfo.e;
                String primaryKey = conversation.getId();
                long objectKey;
                if (primaryKey == null) {
                    objectKey = table.findFirstNull(pkColumn);
                } else {
                    objectKey = table.findFirstString(pkColumn, primaryKey);
                }
                if (objectKey == -1L) {
                    doUpdate = false;
                    existing = null;
                } else {
                    b1_2 proxy;
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        proxy = new b1_2();
                        cache.put(conversation, proxy);
                    } finally {
                        objectContext.clear();
                    }
                    existing = proxy;
                    doUpdate = update;
                }
            } else {
                existing = null;
                doUpdate = update;
            }
            RealmSchema schema = realm.schema;
            if (!doUpdate) {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(conversation);
                if (cachedCopy != null) {
                    return (RealmModel) clazz.cast((ConversationEntity) cachedCopy);
                }
                Table table = realm.getTable(ConversationEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, conversation.getId());
                builder.addString(columnInfo.f, conversation.getTitle());
                builder.addInteger(columnInfo.g, conversation.getTimestamp());
                builder.addBoolean(columnInfo.h, conversation.isArchived());
                builder.addString(columnInfo.i, conversation.getStatus());
                builder.addDate(columnInfo.j, conversation.getLastMessageDate());
                builder.addString(columnInfo.k, conversation.getLastMessage());
                builder.addInteger(columnInfo.l, conversation.getUnreadCount());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, schema.getColumnInfo(ConversationEntity.class), false, Collections.emptyList());
                b1_2 created = new b1_2();
                newObjectContext.clear();
                cache.put(conversation, created);
                // Participants are appended in source order after the conversation is cached. A
                // participant that occurs twice in the source list is copied once and then taken
                // from the cache, so both positions link to the same managed participant.
                RealmList participants = conversation.getParticipants();
                if (participants != null) {
                    RealmList managedList = created.getParticipants();
                    managedList.clear();
                    for (int i = 0; i < participants.size(); i++) {
                        ParticipantEntity participant = (ParticipantEntity) participants.get(i);
                        ParticipantEntity managedParticipant = (ParticipantEntity) cache.get(participant);
                        if (managedParticipant == null) {
                            managedParticipant = n1_2.l(realm, (m1_2) schema.getColumnInfo(ParticipantEntity.class), participant, update, cache,
                                    flags);
                        }
                        managedList.add(managedParticipant);
                    }
                }
                return (RealmModel) clazz.cast(created);
            }
            Table table = realm.getTable(ConversationEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, conversation.getId());
            builder.addString(columnInfo.f, conversation.getTitle());
            builder.addInteger(columnInfo.g, conversation.getTimestamp());
            builder.addBoolean(columnInfo.h, conversation.isArchived());
            builder.addString(columnInfo.i, conversation.getStatus());
            builder.addDate(columnInfo.j, conversation.getLastMessageDate());
            builder.addString(columnInfo.k, conversation.getLastMessage());
            builder.addInteger(columnInfo.l, conversation.getUnreadCount());
            // On overwrite, a null participants list writes an empty list, which removes every
            // participant previously linked to this conversation. Missing participants are copied
            // with update true, so rows that already exist with the same key are overwritten.
            RealmList participants = conversation.getParticipants();
            if (participants != null) {
                RealmList managedList = new RealmList();
                for (int i = 0; i < participants.size(); i++) {
                    ParticipantEntity participant = (ParticipantEntity) participants.get(i);
                    ParticipantEntity managedParticipant = (ParticipantEntity) cache.get(participant);
                    if (managedParticipant == null) {
                        managedParticipant = n1_2.l(realm, (m1_2) schema.getColumnInfo(ParticipantEntity.class), participant, true, cache, flags);
                    }
                    managedList.add(managedParticipant);
                }
                builder.addObjectList(columnInfo.m, managedList);
            } else {
                builder.addObjectList(columnInfo.m, new RealmList());
            }
            builder.updateExistingTopLevelObject();
            return (RealmModel) clazz.cast(existing);
        }
        if (clazz.equals(ContactEntity.class)) {
            RealmObject copied = z0_2.D(realm, (y0_2) realm.schema.getColumnInfo(ContactEntity.class), (ContactEntity) object, update, cache, flags);
            return (RealmModel) clazz.cast(copied);
        }
        // Unlike the other numeric-key entities, the key of a coins entry is in column g (getId).
        // Column e holds the label and column f the amount, and both paths write all three
        // columns.
        if (clazz.equals(CoinsEntity.class)) {
            w0_2 columnInfo = (w0_2) realm.schema.getColumnInfo(CoinsEntity.class);
            CoinsEntity coins = (CoinsEntity) object;
            OsObjectSchemaInfo schemaInfo = x0_2.w;
            if (coins instanceof RealmObjectProxy && !RealmObject.isFrozen(coins)) {
                RealmObjectProxy proxy = (RealmObjectProxy) coins;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().realm;
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(coins);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(coins);
            if (cachedProxy != null) {
                return (RealmModel) clazz.cast((CoinsEntity) cachedProxy);
            }
            CoinsEntity existing;
            if (update) {
                Table table = realm.getTable(CoinsEntity.class);
                // The lookup therefore uses column g. Using column e here would search the label
                // column instead of the key.
                long objectKey = table.findFirstLong(columnInfo.g, coins.getId());
                if (objectKey == -1L) {
                    existing = null;
                    update = false;
                } else {
                    x0_2 proxy;
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                        proxy = new x0_2();
                        cache.put(coins, proxy);
                    } finally {
                        objectContext.clear();
                    }
                    existing = proxy;
                }
            } else {
                existing = null;
            }
            if (update) {
                Table table = realm.getTable(CoinsEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, coins.getLabel());
                builder.addInteger(columnInfo.f, coins.getAmount());
                builder.addInteger(columnInfo.g, coins.getId());
                builder.updateExistingTopLevelObject();
                return (RealmModel) clazz.cast(existing);
            }
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(coins);
            if (cachedCopy != null) {
                return (RealmModel) clazz.cast((CoinsEntity) cachedCopy);
            }
            Table table = realm.getTable(CoinsEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, coins.getLabel());
            builder.addInteger(columnInfo.f, coins.getAmount());
            builder.addInteger(columnInfo.g, coins.getId());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(CoinsEntity.class), false, Collections.emptyList());
            CoinsEntity created = new x0_2();
            newObjectContext.clear();
            cache.put(coins, created);
            return (RealmModel) clazz.cast(created);
        }
        // BusinessHoursEntity is the last known class. Any class that reaches this point is not
        // part of the module and causes the missing-proxy exception instead of a silent no-op.
        if (!clazz.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // Business hours entries are copied entirely by v0_2.W with the same realm, update flag,
        // cache and flags.
        RealmObject copied = v0_2.W(realm, (u0_2) realm.schema.getColumnInfo(BusinessHoursEntity.class), (BusinessHoursEntity) object, update, cache, flags);
        return (RealmModel) clazz.cast(copied);
    }

    /**
     * Builds the column info for one model class from the schema info that was read from the realm
     * file. The copy and insert paths later cast this object to the class-specific type to get
     * column keys. A null class fails with a NullPointerException carrying an explicit message,
     * and an unknown class fails with the missing-proxy exception.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(TwilioTokenEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = t1_2.v;
            return new s1_2(schemaInfo);
        }
        if (clazz.equals(SingleExpensesEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = r1_2.C;
            return new q1_2(schemaInfo);
        }
        if (clazz.equals(RegionEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = p1_2.z;
            return new o1_2(schemaInfo);
        }
        if (clazz.equals(ParticipantEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = n1_2.w;
            return new m1_2(schemaInfo);
        }
        if (clazz.equals(NumberContactEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = l1_2.v;
            return new k1_2(schemaInfo);
        }
        if (clazz.equals(NotificationEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = j1_2.G;
            return new i1_2(schemaInfo);
        }
        if (clazz.equals(MessageEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = h1_2.E;
            return new g1_2(schemaInfo);
        }
        if (clazz.equals(ExpensesEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = f1_2.w;
            return new e1_2(schemaInfo);
        }
        if (clazz.equals(CountryEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = d1_2.C;
            return new c1_2(schemaInfo);
        }
        if (clazz.equals(ConversationEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = b1_2.D;
            return new a1_2(schemaInfo);
        }
        if (clazz.equals(ContactEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = z0_2.G;
            return new y0_2(schemaInfo);
        }
        if (clazz.equals(CoinsEntity.class)) {
            OsObjectSchemaInfo objectSchemaInfo = x0_2.w;
            return new w0_2(schemaInfo);
        }
        if (!clazz.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo objectSchemaInfo = v0_2.O;
        return new u0_2(schemaInfo);
    }

    /**
     * Produces a plain, unmanaged copy of a managed object for use outside the realm. The class is
     * always taken from the superclass, so the argument is expected to be a managed proxy. cache
     * maps each managed object to a CacheData holding its copy and the smallest depth at which it
     * has been copied. Inline branches copy the top-level object at depth 0, and the objects they
     * link to are passed to helpers at depth 1.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        Class superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(TwilioTokenEntity.class)) {
            TwilioTokenEntity token = (TwilioTokenEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = t1_2.v;
            // With no cache entry, a new instance is recorded at depth 0 and filled. If an entry
            // exists with minDepth at or below 0, the stored copy is returned without reading the
            // object again. If the entry has a positive depth, for example 1 from a link reached
            // earlier, it is lowered to 0 and the same instance is filled again. Objects that
            // already refer to that instance therefore see the complete values.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(token);
            TwilioTokenEntity copy;
            if (cacheData == null) {
                copy = new TwilioTokenEntity();
                cache.put(token, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                copy = (TwilioTokenEntity) cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast(copy);
                }
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) token).realmGet$proxyState().realm;
            copy.setToken(token.getToken());
            copy.setTimestamp(token.getTimestamp());
            return (RealmModel) superclass.cast(copy);
        }
        // Single expenses, participants, number contacts, countries and contacts are detached by
        // static helpers on other classes. Each is called with depth 0 and the shared cache.
        if (superclass.equals(SingleExpensesEntity.class)) {
            return (RealmModel) superclass.cast(r1_2.y((SingleExpensesEntity) realmObject, 0, cache));
        }
        if (superclass.equals(RegionEntity.class)) {
            RegionEntity region = (RegionEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = p1_2.z;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(region);
            RegionEntity copy;
            if (cacheData == null) {
                copy = new RegionEntity();
                cache.put(region, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                copy = (RegionEntity) cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast(copy);
                }
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) region).realmGet$proxyState().realm;
            copy.setCountryId(region.getCountryId());
            copy.setId(region.getId());
            copy.setName(region.getName());
            copy.setCode(region.getCode());
            copy.setPrefix(region.getPrefix());
            copy.setActive(region.isActive());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ParticipantEntity.class)) {
            return (RealmModel) superclass.cast(n1_2.m((ParticipantEntity) realmObject, 0, cache));
        }
        if (superclass.equals(NumberContactEntity.class)) {
            return (RealmModel) superclass.cast(l1_2.l((NumberContactEntity) realmObject, 0, cache));
        }
        if (superclass.equals(NotificationEntity.class)) {
            NotificationEntity notification = (NotificationEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = j1_2.G;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(notification);
            NotificationEntity copy;
            if (cacheData == null) {
                copy = new NotificationEntity();
                cache.put(notification, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                copy = (NotificationEntity) cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast(copy);
                }
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) notification).realmGet$proxyState().realm;
            copy.setId(notification.getId());
            copy.setText(notification.getText());
            copy.setTitle(notification.getTitle());
            copy.setIcon(notification.getIcon());
            copy.setLink(notification.getLink());
            copy.setChannel(notification.getChannel());
            copy.setCategory(notification.getCategory());
            copy.setGroup(notification.getGroup());
            copy.setSubtitle(notification.getSubtitle());
            copy.setBody(notification.getBody());
            copy.setSound(notification.getSound());
            copy.setData(notification.getData());
            copy.setImage(notification.getImage());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(MessageEntity.class)) {
            MessageEntity message = (MessageEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = h1_2.E;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(message);
            MessageEntity copy;
            if (cacheData == null) {
                copy = new MessageEntity();
                cache.put(message, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast((MessageEntity) cachedObject);
                }
                copy = (MessageEntity) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) message).realmGet$proxyState().realm;
            copy.setId(message.getId());
            copy.setBody(message.getBody());
            copy.setConversationId(message.getConversationId());
            copy.setCreatedAt(message.getCreatedAt());
            copy.setIncoming(message.isIncoming());
            // The participant is detached at depth 1 through n1_2.m with the same cache. A
            // participant linked from several messages in one detach call can therefore be
            // resolved from the cache instead of being rebuilt each time.
            copy.setParticipant(n1_2.m(message.getParticipant(), 1, cache));
            copy.setDuration(message.getDuration());
            copy.setStatus(message.getStatus());
            copy.setType(message.getType());
            copy.setCost(message.getCost());
            copy.setMediaUrl(message.getMediaUrl());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ExpensesEntity.class)) {
            ExpensesEntity expenses = (ExpensesEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = f1_2.w;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(expenses);
            ExpensesEntity copy;
            if (cacheData == null) {
                copy = new ExpensesEntity();
                cache.put(expenses, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast((ExpensesEntity) cachedObject);
                }
                copy = (ExpensesEntity) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) expenses).realmGet$proxyState().realm;
            copy.setId(expenses.getId());
            // A new RealmList is set on the copy before it is filled, so the copy never keeps a
            // reference to the managed list. Elements are detached one by one at depth 1 in stored
            // order, and the copy's list has the same length as the managed one.
            RealmList expenseList = expenses.getExpenses();
            RealmList copiedList = new RealmList();
            copy.setExpenses(copiedList);
            int size = expenseList.size();
            for (int i = 0; i < size; i++) {
                copiedList.add(r1_2.y((SingleExpensesEntity) expenseList.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(CountryEntity.class)) {
            return (RealmModel) superclass.cast(d1_2.z((CountryEntity) realmObject, 0, cache));
        }
        if (superclass.equals(ConversationEntity.class)) {
            ConversationEntity conversation = (ConversationEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = b1_2.D;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(conversation);
            ConversationEntity copy;
            if (cacheData == null) {
                copy = new ConversationEntity();
                cache.put(conversation, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                RealmModel cachedObject = cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast((ConversationEntity) cachedObject);
                }
                copy = (ConversationEntity) cachedObject;
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) conversation).realmGet$proxyState().realm;
            copy.setId(conversation.getId());
            copy.setTitle(conversation.getTitle());
            copy.setTimestamp(conversation.getTimestamp());
            copy.setArchived(conversation.isArchived());
            copy.setStatus(conversation.getStatus());
            copy.setLastMessageDate(conversation.getLastMessageDate());
            copy.setLastMessage(conversation.getLastMessage());
            copy.setUnreadCount(conversation.getUnreadCount());
            // Participants follow the same rules as the expenses list: a new unmanaged list is set
            // on the copy and filled in order at depth 1 through n1_2.m, sharing the cache.
            RealmList participants = conversation.getParticipants();
            RealmList copiedList = new RealmList();
            copy.setParticipants(copiedList);
            int size = participants.size();
            for (int i = 0; i < size; i++) {
                copiedList.add(n1_2.m((ParticipantEntity) participants.get(i), 1, cache));
            }
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(ContactEntity.class)) {
            return (RealmModel) superclass.cast(z0_2.E((ContactEntity) realmObject, 0, cache));
        }
        if (superclass.equals(CoinsEntity.class)) {
            CoinsEntity coins = (CoinsEntity) realmObject;
            OsObjectSchemaInfo schemaInfo = x0_2.w;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(coins);
            CoinsEntity copy;
            if (cacheData == null) {
                copy = new CoinsEntity();
                cache.put(coins, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.minDepth;
                copy = (CoinsEntity) cacheData.object;
                if (minDepth <= 0) {
                    return (RealmModel) superclass.cast(copy);
                }
                cacheData.minDepth = 0;
            }
            Realm realm = (Realm) ((RealmObjectProxy) coins).realmGet$proxyState().realm;
            copy.setLabel(coins.getLabel());
            copy.setAmount(coins.getAmount());
            copy.setId(coins.getId());
            return (RealmModel) superclass.cast(copy);
        }
        if (!superclass.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        // Business hours are detached inline. The copy receives seven opening values, seven
        // enabled flags and seven closing values, one of each per weekday.
        BusinessHoursEntity hours = (BusinessHoursEntity) realmObject;
        OsObjectSchemaInfo schemaInfo = v0_2.O;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(hours);
        BusinessHoursEntity copy;
        if (cacheData == null) {
            copy = new BusinessHoursEntity();
            cache.put(hours, new RealmObjectProxy.CacheData(0, copy));
        } else {
            int minDepth = cacheData.minDepth;
            copy = (BusinessHoursEntity) cacheData.object;
            if (minDepth <= 0) {
                return (RealmModel) superclass.cast(copy);
            }
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) hours).realmGet$proxyState().realm;
        copy.setFridayOpening(hours.getFridayOpening());
        copy.setMondayOpening(hours.getMondayOpening());
        copy.setSaturdayOpening(hours.getSaturdayOpening());
        copy.setSundayOpening(hours.getSundayOpening());
        copy.setThursdayOpening(hours.getThursdayOpening());
        copy.setTuesdayOpening(hours.getTuesdayOpening());
        copy.setWednesdayOpening(hours.getWednesdayOpening());
        copy.setFridayEnabled(hours.getFridayEnabled());
        copy.setMondayEnabled(hours.getMondayEnabled());
        copy.setSaturdayEnabled(hours.getSaturdayEnabled());
        copy.setSundayEnabled(hours.getSundayEnabled());
        copy.setThursdayEnabled(hours.getThursdayEnabled());
        copy.setTuesdayEnabled(hours.getTuesdayEnabled());
        copy.setWednesdayEnabled(hours.getWednesdayEnabled());
        copy.setFridayClosing(hours.getFridayClosing());
        copy.setMondayClosing(hours.getMondayClosing());
        copy.setSaturdayClosing(hours.getSaturdayClosing());
        copy.setSundayClosing(hours.getSundayClosing());
        copy.setThursdayClosing(hours.getThursdayClosing());
        copy.setTuesdayClosing(hours.getTuesdayClosing());
        copy.setWednesdayClosing(hours.getWednesdayClosing());
        return (RealmModel) superclass.cast(copy);
    }

    /**
     * Maps the name the library stores for a class back to the Java class, as the inverse of
     * getSimpleClassNameImpl. Null and empty names both raise NullPointerException, and any other
     * unknown name raises RealmException. The notification class is registered under a name that
     * differs from its Java simple name, and this string must stay identical to the one returned
     * at the notification branch of getSimpleClassNameImpl.
     */
    @Override
    public final Class getClazzImpl(String className) {
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("TwilioTokenEntity")) {
            return TwilioTokenEntity.class;
        }
        if (className.equals("SingleExpensesEntity")) {
            return SingleExpensesEntity.class;
        }
        if (className.equals("RegionEntity")) {
            return RegionEntity.class;
        }
        if (className.equals("ParticipantEntity")) {
            return ParticipantEntity.class;
        }
        if (className.equals("NumberContactEntity")) {
            return NumberContactEntity.class;
        }
        if (className.equals("N2GoNotificationEntity")) {
            return NotificationEntity.class;
        }
        if (className.equals("MessageEntity")) {
            return MessageEntity.class;
        }
        if (className.equals("ExpensesEntity")) {
            return ExpensesEntity.class;
        }
        if (className.equals("CountryEntity")) {
            return CountryEntity.class;
        }
        if (className.equals("ConversationEntity")) {
            return ConversationEntity.class;
        }
        if (className.equals("ContactEntity")) {
            return ContactEntity.class;
        }
        if (className.equals("CoinsEntity")) {
            return CoinsEntity.class;
        }
        if (!className.equals("BusinessHoursEntity")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return BusinessHoursEntity.class;
    }

    /**
     * Pairs each model class with the schema info the code expects for it, which the library can
     * compare with the schema stored in the file. A new HashMap is built on every call, so callers
     * may modify the result without affecting later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infoMap = new HashMap<>(13);
        infoMap.put(TwilioTokenEntity.class, t1_2.v);
        infoMap.put(SingleExpensesEntity.class, r1_2.C);
        infoMap.put(RegionEntity.class, p1_2.z);
        infoMap.put(ParticipantEntity.class, n1_2.w);
        infoMap.put(NumberContactEntity.class, l1_2.v);
        infoMap.put(NotificationEntity.class, j1_2.G);
        infoMap.put(MessageEntity.class, h1_2.E);
        infoMap.put(ExpensesEntity.class, f1_2.w);
        infoMap.put(CountryEntity.class, d1_2.C);
        infoMap.put(ConversationEntity.class, b1_2.D);
        infoMap.put(ContactEntity.class, z0_2.G);
        infoMap.put(CoinsEntity.class, x0_2.w);
        infoMap.put(BusinessHoursEntity.class, v0_2.O);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set built in the static initialiser, so every call returns
     * the same instance.
     */
    @Override
    public final Set getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the stored name of each model class. It must stay in step with getClazzImpl, including
     * the notification entry whose stored name is not its Java simple name. Any other class raises
     * the missing-proxy exception.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        if (clazz.equals(TwilioTokenEntity.class)) {
            return "TwilioTokenEntity";
        }
        if (clazz.equals(SingleExpensesEntity.class)) {
            return "SingleExpensesEntity";
        }
        if (clazz.equals(RegionEntity.class)) {
            return "RegionEntity";
        }
        if (clazz.equals(ParticipantEntity.class)) {
            return "ParticipantEntity";
        }
        if (clazz.equals(NumberContactEntity.class)) {
            return "NumberContactEntity";
        }
        if (clazz.equals(NotificationEntity.class)) {
            return "N2GoNotificationEntity";
        }
        if (clazz.equals(MessageEntity.class)) {
            return "MessageEntity";
        }
        if (clazz.equals(ExpensesEntity.class)) {
            return "ExpensesEntity";
        }
        if (clazz.equals(CountryEntity.class)) {
            return "CountryEntity";
        }
        if (clazz.equals(ConversationEntity.class)) {
            return "ConversationEntity";
        }
        if (clazz.equals(ContactEntity.class)) {
            return "ContactEntity";
        }
        if (clazz.equals(CoinsEntity.class)) {
            return "CoinsEntity";
        }
        if (!clazz.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "BusinessHoursEntity";
    }

    /**
     * Reports true for every model class and, because isAssignableFrom is used, for any subclass
     * of one, including managed proxy classes. Unlike most methods here, a class outside the
     * module returns false instead of throwing.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return TwilioTokenEntity.class.isAssignableFrom(clazz) || SingleExpensesEntity.class.isAssignableFrom(clazz)
                || RegionEntity.class.isAssignableFrom(clazz) || ParticipantEntity.class.isAssignableFrom(clazz)
                || NumberContactEntity.class.isAssignableFrom(clazz) || NotificationEntity.class.isAssignableFrom(clazz)
                || MessageEntity.class.isAssignableFrom(clazz) || ExpensesEntity.class.isAssignableFrom(clazz)
                || CountryEntity.class.isAssignableFrom(clazz) || ConversationEntity.class.isAssignableFrom(clazz)
                || ContactEntity.class.isAssignableFrom(clazz) || CoinsEntity.class.isAssignableFrom(clazz)
                || BusinessHoursEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object into realm by primary key and returns the key of the row it ends up in.
     * The work is done by a static helper per class, and cache is passed on so linked objects
     * written during the call are recorded. The collection overload reads this cache with Long
     * values, so it maps objects to row keys.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmObject object, HashMap cache) {
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        if (clazz.equals(TwilioTokenEntity.class)) {
            return t1_2.j(realm, (TwilioTokenEntity) object, cache);
        }
        if (clazz.equals(SingleExpensesEntity.class)) {
            return r1_2.z(realm, (SingleExpensesEntity) object, cache);
        }
        if (clazz.equals(RegionEntity.class)) {
            return p1_2.s(realm, (RegionEntity) object, cache);
        }
        if (clazz.equals(ParticipantEntity.class)) {
            return n1_2.n(realm, (ParticipantEntity) object, cache);
        }
        if (clazz.equals(NumberContactEntity.class)) {
            return l1_2.m(realm, (NumberContactEntity) object, cache);
        }
        if (clazz.equals(NotificationEntity.class)) {
            return j1_2.F(realm, (NotificationEntity) object, cache);
        }
        if (clazz.equals(MessageEntity.class)) {
            return h1_2.B(realm, (MessageEntity) object, cache);
        }
        if (clazz.equals(ExpensesEntity.class)) {
            return f1_2.k(realm, (ExpensesEntity) object, cache);
        }
        if (clazz.equals(CountryEntity.class)) {
            return d1_2.A(realm, (CountryEntity) object, cache);
        }
        if (clazz.equals(ConversationEntity.class)) {
            return b1_2.x(realm, (ConversationEntity) object, cache);
        }
        if (clazz.equals(ContactEntity.class)) {
            return z0_2.F(realm, (ContactEntity) object, cache);
        }
        if (clazz.equals(CoinsEntity.class)) {
            return x0_2.l(realm, (CoinsEntity) object, cache);
        }
        if (!clazz.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return v0_2.X(realm, (BusinessHoursEntity) object, cache);
    }

    /**
     * Writes a whole collection of objects of one model class. The first element goes through the
     * same per-class helper as the single-object overload. The remaining elements are written by a
     * loop that holds the table pointer and column info once. The cache is sized to the collection
     * and shared by all elements and their links. An empty collection writes nothing.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // the first element decides the class used for all of them
            RealmModel object = (RealmModel) iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }

            // This first write also sets up the cache with the first element and anything it links
            // to, so later elements that are equal to it, or equal to one of its links, are
            // skipped by the loops below.
            if (clazz.equals(TwilioTokenEntity.class)) {
                t1_2.j(realm, (TwilioTokenEntity) object, cache);
            } else if (clazz.equals(SingleExpensesEntity.class)) {
                r1_2.z(realm, (SingleExpensesEntity) object, cache);
            } else if (clazz.equals(RegionEntity.class)) {
                p1_2.s(realm, (RegionEntity) object, cache);
            } else if (clazz.equals(ParticipantEntity.class)) {
                n1_2.n(realm, (ParticipantEntity) object, cache);
            } else if (clazz.equals(NumberContactEntity.class)) {
                l1_2.m(realm, (NumberContactEntity) object, cache);
            } else if (clazz.equals(NotificationEntity.class)) {
                j1_2.F(realm, (NotificationEntity) object, cache);
            } else if (clazz.equals(MessageEntity.class)) {
                h1_2.B(realm, (MessageEntity) object, cache);
            } else if (clazz.equals(ExpensesEntity.class)) {
                f1_2.k(realm, (ExpensesEntity) object, cache);
            } else if (clazz.equals(CountryEntity.class)) {
                d1_2.A(realm, (CountryEntity) object, cache);
            } else if (clazz.equals(ConversationEntity.class)) {
                b1_2.x(realm, (ConversationEntity) object, cache);
            } else if (clazz.equals(ContactEntity.class)) {
                z0_2.F(realm, (ContactEntity) object, cache);
            } else if (clazz.equals(CoinsEntity.class)) {
                x0_2.l(realm, (CoinsEntity) object, cache);
            } else {
                if (!clazz.equals(BusinessHoursEntity.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
                v0_2.X(realm, (BusinessHoursEntity) object, cache);
            }
            // A collection with one element is finished after the helper call. Otherwise the loop
            // for the same class handles the rest. In the inline loops each later element is cast
            // to that class, so an element of a different class there fails with
            // ClassCastException at that point.
            if (iterator.hasNext()) {
                if (clazz.equals(TwilioTokenEntity.class)) {
                    OsObjectSchemaInfo schemaInfo = t1_2.v;
                    Table table = realm.getTable(TwilioTokenEntity.class);
                    // The native table pointer and column keys are read once, outside the loop.
                    // Each element then costs only native set calls and needs no further schema
                    // lookups.
                    long tableNativePtr = table.nativeTableRefPtr;
                    s1_2 columnInfo = (s1_2) realm.schema.getColumnInfo(TwilioTokenEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        TwilioTokenEntity token = (TwilioTokenEntity) iterator.next();
                        // Elements already in the cache are skipped. These are repeated elements
                        // and objects written while following links, so each row is written once
                        // per call.
                        if (cache.containsKey(token)) {
                            continue;
                        }
                        // A live managed object from the same realm file already has a row. Only
                        // its key is recorded and nothing is rewritten. Frozen objects and objects
                        // from other files are written by value like unmanaged ones.
                        if (token instanceof RealmObjectProxy && !RealmObject.isFrozen(token)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) token;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(token, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // This find-or-create step is the same in each loop. The key is looked up
                        // (a null string key through nativeFindFirstNull), a row with that key is
                        // created only if the lookup gives -1, and the key is cached before the
                        // other columns are set.
                        String primaryKey = token.getToken();
                        long objectKey;
                        if (primaryKey == null) {
                            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
                        } else {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                        }
                        cache.put(token, objectKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objectKey, token.getTimestamp(), false);
                    }
                } else if (clazz.equals(SingleExpensesEntity.class)) {
                    // Single expense rows use column h as the key. Columns e, g, i, j and l hold
                    // numeric values, f and k are nullable strings, and column m links to a
                    // ContactEntity.
                    OsObjectSchemaInfo schemaInfo = r1_2.C;
                    Table table = realm.getTable(SingleExpensesEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    q1_2 columnInfo = (q1_2) realm.schema.getColumnInfo(SingleExpensesEntity.class);
                    long pkColumn = columnInfo.h;
                    while (iterator.hasNext()) {
                        SingleExpensesEntity expense = (SingleExpensesEntity) iterator.next();
                        if (cache.containsKey(expense)) {
                            continue;
                        }
                        if (expense instanceof RealmObjectProxy && !RealmObject.isFrozen(expense)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) expense;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(expense, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // The numeric id is searched with nativeFindFirstInt. If no row has it,
                        // createRowWithPrimaryKey makes one with that id.
                        long objectKey;
                        if (Long.valueOf(expense.getId()) != null) {
                            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumn, expense.getId());
                        } else {
                            objectKey = -1L;
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, expense.getId());
                        }
                        cache.put(expense, objectKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, objectKey, expense.getTimestamp(), false);
                        String type = expense.getType();
                        long typeColumn = columnInfo.f;
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, typeColumn, objectKey, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, typeColumn, objectKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, objectKey, expense.getDuration(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.i, objectKey, expense.getCost(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.j, objectKey, expense.getAmount(), false);
                        String number = expense.getNumber();
                        long numberColumn = columnInfo.k;
                        if (number != null) {
                            Table.nativeSetString(tableNativePtr, numberColumn, objectKey, number, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, numberColumn, objectKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, objectKey, expense.getCount(), false);
                        // For the contact link, a key already in the cache is reused. Otherwise
                        // the contact is written by z0_2.F, which returns its row key and adds it
                        // to the same cache. A null contact clears the link instead, and the
                        // continue skips that clearing step when a link was set.
                        ContactEntity contact = expense.getContact();
                        if (contact != null) {
                            Long contactKey = (Long) cache.get(contact);
                            if (contactKey == null) {
                                contactKey = z0_2.F(realm, contact, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.m, objectKey, contactKey, false);
                            continue;
                        }
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.m, objectKey);
                    }
                } else if (clazz.equals(RegionEntity.class)) {
                    // Regions use the integer id in column f as key. Name, code and prefix are
                    // written as strings or set to null, so a null field clears the stored value.
                    OsObjectSchemaInfo schemaInfo = p1_2.z;
                    Table table = realm.getTable(RegionEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    o1_2 columnInfo = (o1_2) realm.schema.getColumnInfo(RegionEntity.class);
                    long pkColumn = columnInfo.f;
                    while (iterator.hasNext()) {
                        RegionEntity region = (RegionEntity) iterator.next();
                        if (cache.containsKey(region)) {
                            continue;
                        }
                        if (region instanceof RealmObjectProxy && !RealmObject.isFrozen(region)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) region;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(region, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objectKey;
                        if (Integer.valueOf(region.getId()) != null) {
                            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumn, region.getId());
                        } else {
                            objectKey = -1L;
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, region.getId());
                        }
                        cache.put(region, objectKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, objectKey, region.getCountryId(), false);
                        String name = region.getName();
                        long nameColumn = columnInfo.g;
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, nameColumn, objectKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, nameColumn, objectKey, false);
                        }
                        String code = region.getCode();
                        long codeColumn = columnInfo.h;
                        if (code != null) {
                            Table.nativeSetString(tableNativePtr, codeColumn, objectKey, code, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, codeColumn, objectKey, false);
                        }
                        String prefix = region.getPrefix();
                        long prefixColumn = columnInfo.i;
                        if (prefix != null) {
                            Table.nativeSetString(tableNativePtr, prefixColumn, objectKey, prefix, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, prefixColumn, objectKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objectKey, region.isActive(), false);
                    }
                } else if (clazz.equals(ParticipantEntity.class)) {
                    // Participants use the string id in column e as key, with name in f and number
                    // in g. The continue after the number write only skips the null write for that
                    // column.
                    OsObjectSchemaInfo schemaInfo = n1_2.w;
                    Table table = realm.getTable(ParticipantEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    m1_2 columnInfo = (m1_2) realm.schema.getColumnInfo(ParticipantEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ParticipantEntity participant = (ParticipantEntity) iterator.next();
                        if (cache.containsKey(participant)) {
                            continue;
                        }
                        if (participant instanceof RealmObjectProxy && !RealmObject.isFrozen(participant)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) participant;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(participant, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKey = participant.getId();
                        long objectKey;
                        if (primaryKey == null) {
                            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
                        } else {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                        }
                        cache.put(participant, objectKey);
                        String name = participant.getName();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                        }
                        String number = participant.getNumber();
                        long numberColumn = columnInfo.g;
                        if (number != null) {
                            Table.nativeSetString(tableNativePtr, numberColumn, objectKey, number, false);
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, numberColumn, objectKey, false);
                    }
                } else if (clazz.equals(NumberContactEntity.class)) {
                    // Number contacts use the string from getNumber as their primary key in column
                    // e. Their only other column, f, links to a CountryEntity, which is written
                    // through d1_2.A when it is not yet cached.
                    OsObjectSchemaInfo schemaInfo = l1_2.v;
                    Table table = realm.getTable(NumberContactEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    k1_2 columnInfo = (k1_2) realm.schema.getColumnInfo(NumberContactEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        NumberContactEntity numberContact = (NumberContactEntity) iterator.next();
                        if (cache.containsKey(numberContact)) {
                            continue;
                        }
                        if (numberContact instanceof RealmObjectProxy && !RealmObject.isFrozen(numberContact)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) numberContact;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(numberContact, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKey = numberContact.getNumber();
                        long objectKey;
                        if (primaryKey == null) {
                            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
                        } else {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                        }
                        cache.put(numberContact, objectKey);
                        CountryEntity country = numberContact.getCountry();
                        if (country != null) {
                            Long countryKey = (Long) cache.get(country);
                            if (countryKey == null) {
                                countryKey = d1_2.A(realm, country, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.f, objectKey, countryKey, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objectKey);
                        }
                    }
                } else if (clazz.equals(NotificationEntity.class)) {
                    // Notifications use the numeric id in column e. Each of the thirteen string
                    // columns is set or cleared one by one, so after the write the row matches the
                    // source object field for field.
                    OsObjectSchemaInfo schemaInfo = j1_2.G;
                    Table table = realm.getTable(NotificationEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    i1_2 columnInfo = (i1_2) realm.schema.getColumnInfo(NotificationEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        NotificationEntity notification = (NotificationEntity) iterator.next();
                        if (cache.containsKey(notification)) {
                            continue;
                        }
                        if (notification instanceof RealmObjectProxy && !RealmObject.isFrozen(notification)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) notification;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(notification, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objectKey;
                        if (Long.valueOf(notification.getId()) != null) {
                            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumn, notification.getId());
                        } else {
                            objectKey = -1L;
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, notification.getId());
                        }
                        cache.put(notification, objectKey);
                        String text = notification.getText();
                        if (text != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, text, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                        }
                        String title = notification.getTitle();
                        long titleColumn = columnInfo.g;
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, titleColumn, objectKey, title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, titleColumn, objectKey, false);
                        }
                        String icon = notification.getIcon();
                        long iconColumn = columnInfo.h;
                        if (icon != null) {
                            Table.nativeSetString(tableNativePtr, iconColumn, objectKey, icon, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, iconColumn, objectKey, false);
                        }
                        String link = notification.getLink();
                        long linkColumn = columnInfo.i;
                        if (link != null) {
                            Table.nativeSetString(tableNativePtr, linkColumn, objectKey, link, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, linkColumn, objectKey, false);
                        }
                        String channel = notification.getChannel();
                        long channelColumn = columnInfo.j;
                        if (channel != null) {
                            Table.nativeSetString(tableNativePtr, channelColumn, objectKey, channel, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, channelColumn, objectKey, false);
                        }
                        String category = notification.getCategory();
                        long categoryColumn = columnInfo.k;
                        if (category != null) {
                            Table.nativeSetString(tableNativePtr, categoryColumn, objectKey, category, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, categoryColumn, objectKey, false);
                        }
                        String group = notification.getGroup();
                        long groupColumn = columnInfo.l;
                        if (group != null) {
                            Table.nativeSetString(tableNativePtr, groupColumn, objectKey, group, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, groupColumn, objectKey, false);
                        }
                        String subtitle = notification.getSubtitle();
                        long subtitleColumn = columnInfo.m;
                        if (subtitle != null) {
                            Table.nativeSetString(tableNativePtr, subtitleColumn, objectKey, subtitle, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, subtitleColumn, objectKey, false);
                        }
                        String body = notification.getBody();
                        long bodyColumn = columnInfo.n;
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, bodyColumn, objectKey, body, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, bodyColumn, objectKey, false);
                        }
                        String sound = notification.getSound();
                        long soundColumn = columnInfo.o;
                        if (sound != null) {
                            Table.nativeSetString(tableNativePtr, soundColumn, objectKey, sound, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, soundColumn, objectKey, false);
                        }
                        String data = notification.getData();
                        long dataColumn = columnInfo.p;
                        if (data != null) {
                            Table.nativeSetString(tableNativePtr, dataColumn, objectKey, data, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, dataColumn, objectKey, false);
                        }
                        String image = notification.getImage();
                        long imageColumn = columnInfo.q;
                        if (image != null) {
                            Table.nativeSetString(tableNativePtr, imageColumn, objectKey, image, false);
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, imageColumn, objectKey, false);
                    }
                } else if (clazz.equals(MessageEntity.class)) {
                    // Messages use the string id in column e. Beside plain strings, this loop
                    // handles a Date column, a nullable numeric cost and a participant link
                    // written through n1_2.n.
                    OsObjectSchemaInfo schemaInfo = h1_2.E;
                    Table table = realm.getTable(MessageEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    g1_2 columnInfo = (g1_2) realm.schema.getColumnInfo(MessageEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        MessageEntity message = (MessageEntity) iterator.next();
                        if (cache.containsKey(message)) {
                            continue;
                        }
                        if (message instanceof RealmObjectProxy && !RealmObject.isFrozen(message)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) message;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(message, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKey = message.getId();
                        long objectKey;
                        if (primaryKey == null) {
                            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
                        } else {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                        }
                        cache.put(message, objectKey);
                        String body = message.getBody();
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, body, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                        }
                        String conversationId = message.getConversationId();
                        long conversationIdColumn = columnInfo.g;
                        if (conversationId != null) {
                            Table.nativeSetString(tableNativePtr, conversationIdColumn, objectKey, conversationId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, conversationIdColumn, objectKey, false);
                        }
                        Date createdAt = message.getCreatedAt();
                        long createdAtColumn = columnInfo.h;
                        if (createdAt != null) {
                            // The date is stored from getTime, the milliseconds since the epoch.
                            // For example, a Date 1500 ms after the epoch is stored as 1500, and a
                            // null date clears the column.
                            Table.nativeSetTimestamp(tableNativePtr, createdAtColumn, objectKey, createdAt.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, createdAtColumn, objectKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objectKey, message.isIncoming(), false);
                        ParticipantEntity participant = message.getParticipant();
                        if (participant != null) {
                            Long participantKey = (Long) cache.get(participant);
                            if (participantKey == null) {
                                participantKey = n1_2.n(realm, participant, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.j, objectKey, participantKey, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objectKey);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, objectKey, message.getDuration(), false);
                        String status = message.getStatus();
                        long statusColumn = columnInfo.l;
                        if (status != null) {
                            Table.nativeSetString(tableNativePtr, statusColumn, objectKey, status, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, statusColumn, objectKey, false);
                        }
                        String type = message.getType();
                        long typeColumn = columnInfo.m;
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, typeColumn, objectKey, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, typeColumn, objectKey, false);
                        }
                        // getCost returns a boxed Number here, so null clears the column. Other
                        // values are stored through longValue, which drops any fractional part, so
                        // a cost of 2.9 would be stored as 2.
                        Number cost = message.getCost();
                        long costColumn = columnInfo.n;
                        if (cost != null) {
                            Table.nativeSetLong(tableNativePtr, costColumn, objectKey, cost.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, costColumn, objectKey, false);
                        }
                        String mediaUrl = message.getMediaUrl();
                        long mediaUrlColumn = columnInfo.o;
                        if (mediaUrl != null) {
                            Table.nativeSetString(tableNativePtr, mediaUrlColumn, objectKey, mediaUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, mediaUrlColumn, objectKey, false);
                        }
                    }
                } else if (clazz.equals(ExpensesEntity.class)) {
                    // Expenses rows use the numeric id in column e and keep their items in the
                    // list column f, which is accessed through an OsList bound to the row just
                    // found or created.
                    OsObjectSchemaInfo schemaInfo = f1_2.w;
                    Table table = realm.getTable(ExpensesEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    e1_2 columnInfo = (e1_2) realm.schema.getColumnInfo(ExpensesEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ExpensesEntity expenses = (ExpensesEntity) iterator.next();
                        if (cache.containsKey(expenses)) {
                            continue;
                        }
                        if (expenses instanceof RealmObjectProxy && !RealmObject.isFrozen(expenses)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) expenses;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(expenses, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objectKey;
                        if (Long.valueOf(expenses.getId()) != null) {
                            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumn, expenses.getId());
                        } else {
                            objectKey = -1L;
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, expenses.getId());
                        }
                        cache.put(expenses, objectKey);
                        OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.f);
                        RealmList expenseList = expenses.getExpenses();
                        // When the source list has as many items as the stored list, each position
                        // is overwritten in place with setRow. In every other case the stored list
                        // is emptied and refilled. For example, 3 stored and 3 source items give
                        // three setRow calls. 3 stored and 2 source items give removeAll and two
                        // addRow calls. A null source list leaves the stored list empty.
                        if (expenseList != null && expenseList.size() == osList.size()) {
                            int size = expenseList.size();
                            for (int i = 0; i < size; i++) {
                                SingleExpensesEntity item = (SingleExpensesEntity) expenseList.get(i);
                                Long itemKey = (Long) cache.get(item);
                                if (itemKey == null) {
                                    itemKey = r1_2.z(realm, item, cache);
                                }
                                osList.setRow(i, itemKey);
                            }
                            continue;
                        }
                        osList.removeAll();
                        if (expenseList != null) {
                            for (SingleExpensesEntity item : (Iterable<SingleExpensesEntity>) expenseList) {
                                Long itemKey = (Long) cache.get(item);
                                if (itemKey == null) {
                                    itemKey = r1_2.z(realm, item, cache);
                                }
                                osList.addRow(itemKey);
                            }
                        }
                    }
                } else if (clazz.equals(CountryEntity.class)) {
                    // Countries use the integer id in column e as key. Columns f to i are nullable
                    // strings, j and k are flags, l is the position and m the currency. A null
                    // currency clears its column through the step after the continue.
                    OsObjectSchemaInfo schemaInfo = d1_2.C;
                    Table table = realm.getTable(CountryEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    c1_2 columnInfo = (c1_2) realm.schema.getColumnInfo(CountryEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        CountryEntity country = (CountryEntity) iterator.next();
                        if (cache.containsKey(country)) {
                            continue;
                        }
                        if (country instanceof RealmObjectProxy && !RealmObject.isFrozen(country)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) country;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(country, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objectKey;
                        if (Integer.valueOf(country.getId()) != null) {
                            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumn, country.getId());
                        } else {
                            objectKey = -1L;
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, country.getId());
                        }
                        cache.put(country, objectKey);
                        String name = country.getName();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                        }
                        String isoCode = country.getIsoCode();
                        long isoCodeColumn = columnInfo.g;
                        if (isoCode != null) {
                            Table.nativeSetString(tableNativePtr, isoCodeColumn, objectKey, isoCode, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, isoCodeColumn, objectKey, false);
                        }
                        String dialCode = country.getDialCode();
                        long dialCodeColumn = columnInfo.h;
                        if (dialCode != null) {
                            Table.nativeSetString(tableNativePtr, dialCodeColumn, objectKey, dialCode, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, dialCodeColumn, objectKey, false);
                        }
                        String flag = country.getFlag();
                        long flagColumn = columnInfo.i;
                        if (flag != null) {
                            Table.nativeSetString(tableNativePtr, flagColumn, objectKey, flag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, flagColumn, objectKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objectKey, country.isEnabled(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objectKey, country.isDefault(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, objectKey, country.getPosition(), false);
                        String currency = country.getCurrency();
                        long currencyColumn = columnInfo.m;
                        if (currency != null) {
                            Table.nativeSetString(tableNativePtr, currencyColumn, objectKey, currency, false);
                            continue;
                        }
                        Table.nativeSetNull(tableNativePtr, currencyColumn, objectKey, false);
                    }
                } else if (clazz.equals(ConversationEntity.class)) {
                    // Conversations use the string id in column e. Scalar columns f to l are
                    // written first, and then the participant list in column m follows the same
                    // in-place or rebuild rule as the expenses list. Missing participants are
                    // written through n1_2.n.
                    OsObjectSchemaInfo schemaInfo = b1_2.D;
                    Table table = realm.getTable(ConversationEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    a1_2 columnInfo = (a1_2) realm.schema.getColumnInfo(ConversationEntity.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        ConversationEntity conversation = (ConversationEntity) iterator.next();
                        if (cache.containsKey(conversation)) {
                            continue;
                        }
                        if (conversation instanceof RealmObjectProxy && !RealmObject.isFrozen(conversation)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) conversation;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(conversation, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        String primaryKey = conversation.getId();
                        long objectKey;
                        if (primaryKey == null) {
                            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
                        } else {
                            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
                        }
                        cache.put(conversation, objectKey);
                        String title = conversation.getTitle();
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, objectKey, conversation.getTimestamp(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objectKey, conversation.isArchived(), false);
                        String status = conversation.getStatus();
                        long statusColumn = columnInfo.i;
                        if (status != null) {
                            Table.nativeSetString(tableNativePtr, statusColumn, objectKey, status, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, statusColumn, objectKey, false);
                        }
                        Date lastMessageDate = conversation.getLastMessageDate();
                        long lastMessageDateColumn = columnInfo.j;
                        if (lastMessageDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, lastMessageDateColumn, objectKey, lastMessageDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, lastMessageDateColumn, objectKey, false);
                        }
                        String lastMessage = conversation.getLastMessage();
                        long lastMessageColumn = columnInfo.k;
                        if (lastMessage != null) {
                            Table.nativeSetString(tableNativePtr, lastMessageColumn, objectKey, lastMessage, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, lastMessageColumn, objectKey, false);
                        }
                        // The unread count is a boxed Number: null clears the column, and other
                        // values are stored with longValue.
                        Number unreadCount = conversation.getUnreadCount();
                        long unreadCountColumn = columnInfo.l;
                        if (unreadCount != null) {
                            Table.nativeSetLong(tableNativePtr, unreadCountColumn, objectKey, unreadCount.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, unreadCountColumn, objectKey, false);
                        }
                        OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.m);
                        RealmList participants = conversation.getParticipants();
                        if (participants != null && participants.size() == osList.size()) {
                            int size = participants.size();
                            for (int i = 0; i < size; i++) {
                                ParticipantEntity participant = (ParticipantEntity) participants.get(i);
                                Long participantKey = (Long) cache.get(participant);
                                if (participantKey == null) {
                                    participantKey = n1_2.n(realm, participant, cache);
                                }
                                osList.setRow(i, participantKey);
                            }
                        } else {
                            osList.removeAll();
                            if (participants != null) {
                                for (ParticipantEntity participant : (Iterable<ParticipantEntity>) participants) {
                                    Long participantKey = (Long) cache.get(participant);
                                    if (participantKey == null) {
                                        participantKey = n1_2.n(realm, participant, cache);
                                    }
                                    osList.addRow(participantKey);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(ContactEntity.class)) {
                    // For contacts, the rest of the iterator is handed to z0_2.G together with the
                    // shared cache, so duplicates of the first contact can still be found there.
                    z0_2.G(realm, iterator, cache);
                } else if (clazz.equals(CoinsEntity.class)) {
                    // Coins rows use column g, the id, as key, and only label (column e) and
                    // amount (column f) are written afterwards. The key column is set when the row
                    // is created.
                    OsObjectSchemaInfo schemaInfo = x0_2.w;
                    Table table = realm.getTable(CoinsEntity.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    w0_2 columnInfo = (w0_2) realm.schema.getColumnInfo(CoinsEntity.class);
                    long pkColumn = columnInfo.g;
                    while (iterator.hasNext()) {
                        CoinsEntity coins = (CoinsEntity) iterator.next();
                        if (cache.containsKey(coins)) {
                            continue;
                        }
                        if (coins instanceof RealmObjectProxy && !RealmObject.isFrozen(coins)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) coins;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(coins, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        long objectKey;
                        if (Integer.valueOf(coins.getId()) != null) {
                            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumn, coins.getId());
                        } else {
                            objectKey = -1L;
                        }
                        if (objectKey == -1L) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, coins.getId());
                        }
                        cache.put(coins, objectKey);
                        String label = coins.getLabel();
                        long labelColumn = columnInfo.e;
                        if (label != null) {
                            Table.nativeSetString(tableNativePtr, labelColumn, objectKey, label, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, labelColumn, objectKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objectKey, coins.getAmount(), false);
                    }
                } else {
                    if (!clazz.equals(BusinessHoursEntity.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(clazz);
                    }
                    // For business hours, the rest of the iterator and the shared cache are handed
                    // to v0_2.Y. Any class not matched by an earlier branch raises the
                    // missing-proxy exception instead.
                    v0_2.Y(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * Every one of the thirteen model classes is stored as a top-level object, so each known class
     * returns false. A class outside the module raises the missing-proxy exception rather than
     * being reported as not embedded.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(TwilioTokenEntity.class)) {
            return false;
        }
        if (clazz.equals(SingleExpensesEntity.class)) {
            return false;
        }
        if (clazz.equals(RegionEntity.class)) {
            return false;
        }
        if (clazz.equals(ParticipantEntity.class)) {
            return false;
        }
        if (clazz.equals(NumberContactEntity.class)) {
            return false;
        }
        if (clazz.equals(NotificationEntity.class)) {
            return false;
        }
        if (clazz.equals(MessageEntity.class)) {
            return false;
        }
        if (clazz.equals(ExpensesEntity.class)) {
            return false;
        }
        if (clazz.equals(CountryEntity.class)) {
            return false;
        }
        if (clazz.equals(ConversationEntity.class)) {
            return false;
        }
        if (clazz.equals(ContactEntity.class)) {
            return false;
        }
        if (clazz.equals(CoinsEntity.class)) {
            return false;
        }
        if (!clazz.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Creates the managed object for a row. The thread-local object context is set before any
     * constructor runs, because each new proxy instance is created while that context holds the
     * realm, row, column info, default-value choice and excluded fields. The finally block clears
     * the context on every path, including the null-class and unknown-class exceptions thrown
     * after set.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(TwilioTokenEntity.class)) {
                return (RealmModel) clazz.cast(new t1_2());
            }
            if (clazz.equals(SingleExpensesEntity.class)) {
                return (RealmModel) clazz.cast(new r1_2());
            }
            if (clazz.equals(RegionEntity.class)) {
                return (RealmModel) clazz.cast(new p1_2());
            }
            if (clazz.equals(ParticipantEntity.class)) {
                return (RealmModel) clazz.cast(new n1_2());
            }
            if (clazz.equals(NumberContactEntity.class)) {
                return (RealmModel) clazz.cast(new l1_2());
            }
            if (clazz.equals(NotificationEntity.class)) {
                return (RealmModel) clazz.cast(new j1_2());
            }
            if (clazz.equals(MessageEntity.class)) {
                return (RealmModel) clazz.cast(new h1_2());
            }
            if (clazz.equals(ExpensesEntity.class)) {
                return (RealmModel) clazz.cast(new f1_2());
            }
            if (clazz.equals(CountryEntity.class)) {
                return (RealmModel) clazz.cast(new d1_2());
            }
            if (clazz.equals(ConversationEntity.class)) {
                return (RealmModel) clazz.cast(new b1_2());
            }
            if (clazz.equals(ContactEntity.class)) {
                return (RealmModel) clazz.cast(new z0_2());
            }
            if (clazz.equals(CoinsEntity.class)) {
                return (RealmModel) clazz.cast(new x0_2());
            }
            if (!clazz.equals(BusinessHoursEntity.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return (RealmModel) clazz.cast(new v0_2());
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Always reports true. No other code here reads this value.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * No class in this module is embedded, so every known class raises the not-embedded exception
     * with a fully qualified class name string, and any other class raises the missing-proxy
     * exception. The method never returns normally, and the unmanaged object, realm, cache and
     * flags are never read.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(TwilioTokenEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.TwilioTokenEntity");
        }
        if (superclass.equals(SingleExpensesEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.SingleExpensesEntity");
        }
        if (superclass.equals(RegionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.RegionEntity");
        }
        if (superclass.equals(ParticipantEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.ParticipantEntity");
        }
        if (superclass.equals(NumberContactEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.NumberContactEntity");
        }
        if (superclass.equals(NotificationEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.ExampleNotificationEntity");
        }
        if (superclass.equals(MessageEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.MessageEntity");
        }
        if (superclass.equals(ExpensesEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.ExpensesEntity");
        }
        if (superclass.equals(CountryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.CountryEntity");
        }
        if (superclass.equals(ConversationEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.ConversationEntity");
        }
        if (superclass.equals(ContactEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.ContactEntity");
        }
        if (superclass.equals(CoinsEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.CoinsEntity");
        }
        if (superclass.equals(BusinessHoursEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("io.example.domain.entities.BusinessHoursEntity");
        }
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

    /**
     * The mediator keeps no instance state. Everything it uses is either static or passed in on
     * each call, so one instance can serve all realms that use this module.
     */
    public DefaultRealmModuleMediator() {}
}
