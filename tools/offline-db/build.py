#!/usr/bin/env python3
"""Builds the offline IR code database and the assets made from it.

  python3 tools/offline-db/build.py     (from the project root)

Runs kkoffline16.sql, encodes the columns the SDK reads encoded, drops the src_ staging tables and
writes src/main/assets/kkoffline16.db, SeldenoAllKey.json (key display names) and addr.json
(provinces, cities, districts). The cipher is the one of the StreamHelper2 stand-in (a repeating
XOR key); encoded text is its Base64 without padding.
"""
import base64, json, os, sqlite3

HERE = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(HERE, "..", "..", "src", "main", "assets")
KEY = b"kksdk-offline"

# table -> columns holding encoded text
ENCODED = {
    "RcCountryBrand": ["brand_id", "initial", "name", "pinyin"],
    "RcDeviceTypeBrandMap": ["brand_id"],
    "RcBrandRemoteMap": ["brand_id", "remote_id"],
    "RcRemoteController": ["remote_id"],
    "RcRemoteControllerExt": ["remote_id", "value"],
    "RcRemoteKey": ["remote_id"],
    "RcRemoteKeyExt": ["value"],
    "Province": ["province_id", "province_name"],
    "City": ["city_id", "city_name", "province_id"],
    "CityArea": ["area_id", "area_name", "province_id", "city_id"],
    "SpServiceProvider": ["id", "name"],
    "SpCityMap": ["sp_id", "city_id"],
    "SpRemoteMap": ["sp_id", "city_id", "area_id", "remote_id"],
    "IPTVRemoteMap": ["brand_id", "brand_name", "remote_id"],
}


def cipher(data):
    return bytes(b ^ KEY[i % len(KEY)] for i, b in enumerate(data))


def encode(text):
    return base64.b64encode(cipher(str(text).encode("utf-8"))).rstrip(b"=").decode("ascii")


def main():
    db_path = os.path.join(ASSETS, "kkoffline16.db")
    os.makedirs(ASSETS, exist_ok=True)
    if os.path.exists(db_path):
        os.remove(db_path)
    db = sqlite3.connect(db_path)
    with open(os.path.join(HERE, "kkoffline16.sql"), encoding="utf-8") as f:
        db.executescript(f.read())

    names = db.execute("SELECT id, en, zh FROM src_function ORDER BY id").fetchall()
    keys = [{"id": i, "fn": {"en": en, "zh": zh}} for i, en, zh in names]
    regions = []
    for pid, pname in db.execute("SELECT province_id, province_name FROM Province ORDER BY province_id"):
        cities = []
        for cid, cname in db.execute("SELECT city_id, city_name FROM City WHERE province_id = ? ORDER BY city_id", (pid,)):
            areas = db.execute("SELECT area_id, area_name FROM CityArea WHERE city_id = ? ORDER BY area_id", (cid,))
            cities.append({"code": cid, "name": cname, "areaList": [{"code": a, "name": n} for a, n in areas]})
        regions.append({"code": pid, "name": pname, "cityList": cities})

    for table, columns in ENCODED.items():
        for col in columns:
            rows = db.execute(f"SELECT rowid, {col} FROM {table}").fetchall()
            db.executemany(f"UPDATE {table} SET {col} = ? WHERE rowid = ?", [(encode(v), r) for r, v in rows])
    rows = db.execute("SELECT rowid, pulse_data FROM RcRemoteKey").fetchall()
    db.executemany("UPDATE RcRemoteKey SET pulse_data = ? WHERE rowid = ?",
                   [(cipher(str(v).encode("utf-8")), r) for r, v in rows])
    for (table,) in db.execute("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'src_%'").fetchall():
        db.execute(f"DROP TABLE {table}")
    db.commit()
    db.execute("VACUUM")
    db.close()

    with open(os.path.join(ASSETS, "SeldenoAllKey.json"), "w", encoding="utf-8") as f:
        json.dump(keys, f, ensure_ascii=False, indent=1)
    with open(os.path.join(ASSETS, "addr.json"), "w", encoding="utf-8") as f:
        json.dump(regions, f, ensure_ascii=False, indent=1)


if __name__ == "__main__":
    main()
