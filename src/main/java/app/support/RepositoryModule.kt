package app.support

import app.repository.AppRepository
import app.repository.MainRepository
import messaging.RealmProvider
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The repositories, over networkModule's NetworkApiClient and the local store's RealmProvider.
 * MainRepository answers for AppRepository and for the other names callers cast it to
 * (SyncRepository, N2GoRepository, LocalDataRepository, RecordsRepository, AppRepositoryImpl).
 */
val repositoryModule = module {
    single { RealmProvider() }
    single { MainRepository(get(), get()) } bind AppRepository::class
}
