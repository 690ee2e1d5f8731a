package app.repository

/*
 * Names the callers use for MainRepository, the repository that Koin provides for AppRepository:
 * each cast of an AppRepository to one of these reaches MainRepository.
 */
typealias SyncRepository = MainRepository
typealias N2GoRepository = MainRepository
typealias LocalDataRepository = MainRepository
typealias RecordsRepository = MainRepository
typealias AppRepositoryImpl = MainRepository
