-- The offline IR code database (src/main/assets/kkoffline16.db), a small made-up catalogue.
-- build.py runs this file, then encodes the columns the SDK reads encoded (ids, names and ext
-- values as Base64 of the SDK's stream cipher, key pulses as cipher bytes) and drops the
-- staging tables (names starting with "src_").
PRAGMA user_version = 16;

-- ---- schema: the tables and columns the SDK's DAOs and loaders read ----
CREATE TABLE RcFunctions (function_id INTEGER, function_name TEXT);
CREATE TABLE RcCountryFunctions (function_id INTEGER, lang_code TEXT, display_name TEXT);
CREATE TABLE RcCountryBrand (brand_id TEXT, lang_code TEXT, initial TEXT, name TEXT, pinyin TEXT);
CREATE TABLE RcDeviceTypeBrandMap (device_type_id INTEGER, brand_id TEXT, country TEXT, rank INTEGER);
CREATE TABLE RcBrandRemoteMap (device_type_id INTEGER, brand_id TEXT, remote_id TEXT, rank INTEGER, country TEXT);
CREATE TABLE RcRemoteController (remote_id TEXT, frequency INTEGER, type INTEGER, param BLOB);
CREATE TABLE RcRemoteControllerExt (remote_id TEXT, tag INTEGER, value TEXT);
CREATE TABLE RcRemoteKey (remote_key_id INTEGER, remote_id TEXT, function_id INTEGER, format_id TEXT,
                          system_code TEXT, data_code TEXT, pulse_data BLOB);
CREATE TABLE RcRemoteKeyExt (remote_key_id INTEGER, tag INTEGER, value TEXT);
CREATE TABLE RcTestKey (function_id INTEGER, device_type_id INTEGER, entity_id INTEGER, type INTEGER, rank INTEGER);
CREATE TABLE ConfigItem (id INTEGER, category INTEGER, order_id INTEGER, item_key TEXT, item_value TEXT);
CREATE TABLE CountryInternational (lang_code TEXT, country_code TEXT, country_name TEXT);
CREATE TABLE Province (province_id TEXT, province_name TEXT);
CREATE TABLE City (city_id TEXT, city_name TEXT, province_id TEXT);
CREATE TABLE CityArea (area_id TEXT, area_name TEXT, province_id TEXT, city_id TEXT);
CREATE TABLE SpServiceProvider (id TEXT, type INTEGER, name TEXT, letter TEXT, pinyin TEXT);
CREATE TABLE SpCityMap (sp_id TEXT, city_id TEXT, rank INTEGER);
CREATE TABLE SpRemoteMap (sp_id TEXT, city_id TEXT, area_id TEXT, remote_id TEXT, rank INTEGER);
CREATE TABLE IPTVRemoteMap (brand_id TEXT, brand_name TEXT, remote_id TEXT);

-- ---- key functions: id, key name (fkey), English and Chinese display names ----
CREATE TABLE src_function (id INTEGER, fkey TEXT, en TEXT, zh TEXT);
INSERT INTO src_function VALUES
 (1,'power','Power','电源'), (2,'power on','Power on','开机'), (3,'power off','Power off','关机'),
 (101,'back','Back','返回'), (102,'homepage','Home','主页'), (103,'menu','Menu','菜单'),
 (104,'volume_up','Volume +','音量+'), (105,'volume_down','Volume -','音量-'),
 (106,'channel_up','Channel +','频道+'), (107,'channel_down','Channel -','频道-'), (108,'mute','Mute','静音'),
 (110,'0','0','0'), (111,'1','1','1'), (112,'2','2','2'), (113,'3','3','3'), (114,'4','4','4'),
 (115,'5','5','5'), (116,'6','6','6'), (117,'7','7','7'), (118,'8','8','8'), (119,'9','9','9'),
 (120,'-/--','-/--','-/--'), (121,'navigate_up','Up','上'), (122,'navigate_down','Down','下'),
 (123,'navigate_left','Left','左'), (124,'navigate_right','Right','右'), (125,'ok','OK','确定'),
 (126,'input','Input','信号源'), (130,'eject','Eject','出仓'), (131,'previous','Previous','上一曲'),
 (132,'rewind','Rewind','快退'), (133,'fast_forward','Fast forward','快进'), (134,'next','Next','下一曲'),
 (135,'play','Play','播放'), (136,'pause','Pause','暂停'), (137,'stop','Stop','停止'),
 (140,'freeze','Freeze','冻结'), (141,'zoom_up','Zoom +','放大'), (142,'zoom_down','Zoom -','缩小'),
 (150,'mode','Mode','模式'), (151,'temperature_up','Temp +','温度+'), (152,'temperature_down','Temp -','温度-'),
 (153,'wind_speed','Wind speed','风速'), (154,'wind_direction','Wind direction','风向'),
 (155,'swing','Swing','摆风'), (156,'timer','Timer','定时'), (157,'sleep','Sleep','睡眠'),
 (160,'fan_speed','Fan speed','风速'), (161,'timing','Timing','定时'), (162,'fan_speed_up','Speed +','风速+'),
 (163,'fan_speed_down','Speed -','风速-'), (164,'timing_up','Timing +','定时+'), (165,'timing_down','Timing -','定时-'),
 (170,'p_key','Shutter','快门'), (180,'brightness','Brightness','亮度'), (181,'brightness+','Brightness +','亮度+'),
 (182,'brightness-','Brightness -','亮度-'), (183,'clr temp','Colour temperature','色温'),
 (184,'clr temp+','Colour temp +','色温+'), (185,'clr temp-','Colour temp -','色温-'),
 (190,'auto','Auto','自动'), (191,'anion_ac','Anion','负离子'), (192,'reservation','Reservation','预约'),
 (193,'temperature','Temperature','温度'), (200,'start up','Start','启动'),
 (201,'automatic cleaning','Auto clean','自动清扫'), (202,'along the edge cleaning','Edge clean','沿边清扫'),
 (203,'automatic return charging','Recharge','自动回充'), (210,'open','Open','打开'), (211,'close','Close','关闭');
INSERT INTO RcFunctions SELECT id, fkey FROM src_function;
INSERT INTO RcCountryFunctions SELECT id, 'en', en FROM src_function;
INSERT INTO RcCountryFunctions SELECT id, 'zh', zh FROM src_function;

-- ---- the keys each device type's remotes carry ----
CREATE TABLE src_device_key (device_type INTEGER, function_id INTEGER);
-- 1 set-top box, 2 TV
INSERT INTO src_device_key SELECT t.v, f.id FROM (SELECT 1 v UNION SELECT 2) t, src_function f
 WHERE f.id IN (1,101,102,103,104,105,106,107,108,110,111,112,113,114,115,116,117,118,119,120,121,122,123,124,125);
INSERT INTO src_device_key VALUES (2,126);
-- 3 box, 4 DVD, 6 projector, 7 amplifier
INSERT INTO src_device_key SELECT 3, id FROM src_function WHERE id IN (1,101,102,103,104,105,108,110,111,112,113,114,115,116,117,118,119,121,122,123,124,125);
INSERT INTO src_device_key SELECT 4, id FROM src_function WHERE id IN (1,130,131,132,133,134,135,136,137,104,105,108,121,122,123,124,125);
INSERT INTO src_device_key SELECT 6, id FROM src_function WHERE id IN (1,101,140,104,105,141,142,108,121,122,123,124,125);
INSERT INTO src_device_key SELECT 7, id FROM src_function WHERE id IN (1,2,3,125,103,121,122,123,124,104,105,108,126,135,137,136);
-- 5 air conditioner (the panel sends state frames; these codes serve the key test)
INSERT INTO src_device_key SELECT 5, id FROM src_function WHERE id IN (1,150,151,152,153,154,155,156);
-- 8 fan, 9 camera, 10 light, 11 air purifier, 12 water heater, 13 electric heater, 14 robot, 15 curtain
INSERT INTO src_device_key SELECT 8, id FROM src_function WHERE id IN (1,155,150,160,161,162,163,164,165);
INSERT INTO src_device_key SELECT 10, id FROM src_function WHERE id IN (1,2,3,180,181,182,183,184,185);
INSERT INTO src_device_key SELECT 11, id FROM src_function WHERE id IN (1,190,160,191,157,161);
INSERT INTO src_device_key SELECT 12, id FROM src_function WHERE id IN (1,192,193,151,152);
INSERT INTO src_device_key SELECT 13, id FROM src_function WHERE id IN (1,161,193,151,152);
INSERT INTO src_device_key SELECT 14, id FROM src_function WHERE id IN (1,121,122,123,124,200,136,201,202,203);
INSERT INTO src_device_key SELECT 15, id FROM src_function WHERE id IN (210,137,211);

-- ---- brands: id, English and Chinese name, initial, pinyin; the device types they make ----
CREATE TABLE src_brand (id INTEGER, en TEXT, zh TEXT, initial TEXT, pinyin TEXT);
INSERT INTO src_brand VALUES
 (101,'Aurora','极光','A','jiguang'), (102,'Brightway','明途','B','mingtu'), (201,'Cablecom','有线通','C','youxiantong'),
 (202,'Skylink','天联','S','tianlian'), (301,'Streamo','流影','S','liuying'), (401,'Discovia','碟影','D','dieying'),
 (501,'Coolwind','凉风','C','liangfeng'), (502,'Frostline','霜线','F','shuangxian'), (601,'Lumen','流明','L','liuming'),
 (701,'Sonora','声浪','S','shenglang'), (801,'Breezy','清风','B','qingfeng'), (802,'Zephyr','和风','Z','hefeng'),
 (901,'Optix','光点','O','guangdian'), (1001,'Glowy','亮光','G','liangguang'), (1101,'Pureair','净气','P','jingqi'),
 (1201,'Warmflow','暖流','W','nuanliu'), (1301,'Heatwave','热浪','H','relang'), (1401,'Sweepo','扫宝','S','saobao'),
 (1501,'Drapex','帘动','D','liandong');
INSERT INTO RcCountryBrand SELECT id, 'en', initial, en, pinyin FROM src_brand;
INSERT INTO RcCountryBrand SELECT id, 'zh', initial, zh, pinyin FROM src_brand;

-- ---- remotes: id, device type, brand, carrier Hz, type (2 = air conditioner), protocol, address;
-- shift moves every code but power's (remotes of one brand that share their power code) ----
CREATE TABLE src_remote (id INTEGER, device_type INTEGER, brand INTEGER, frequency INTEGER, type INTEGER,
                         format TEXT, address INTEGER, shift INTEGER, protocol TEXT);
INSERT INTO src_remote VALUES
 (1001, 2, 101, 38000, 1, 'NEC', 4, 0, '9000,4500,560,560,1690'),
 (1002, 2, 101, 38000, 1, 'NEC', 4, 64, '9000,4500,560,560,1690'),
 (1003, 2, 102, 36000, 1, 'TOGGLE', 16, 0, '2700,900,450,450,1350'),
 (2001, 1, 201, 38000, 1, 'NEC', 32, 0, '9000,4500,560,560,1690'),
 (2002, 1, 202, 38000, 1, 'NEC', 34, 0, '9000,4500,560,560,1690'),
 (3001, 3, 301, 38000, 1, 'NEC', 48, 0, '9000,4500,560,560,1690'),
 (4001, 4, 401, 38000, 1, 'NEC', 64, 0, '9000,4500,560,560,1690'),
 (5001, 5, 501, 38000, 2, 'NEC', 161, 0, '9000,4500,560,560,1690'),
 (5002, 5, 502, 38000, 2, 'NEC', 178, 0, '9000,4500,560,560,1690'),
 (6001, 6, 601, 38000, 1, 'NEC', 96, 0, '9000,4500,560,560,1690'),
 (7001, 7, 701, 38000, 1, 'NEC', 112, 0, '9000,4500,560,560,1690'),
 (8001, 8, 801, 38000, 1, 'NEC', 128, 0, '9000,4500,560,560,1690'),
 (8002, 8, 802, 38000, 1, 'NEC', 130, 0, '9000,4500,560,560,1690'),
 (9001, 9, 901, 40000, 1, 'RAW', 0, 0, '2400,600,600,600,1200'),
 (10001, 10, 1001, 38000, 1, 'NEC', 144, 0, '9000,4500,560,560,1690'),
 (11001, 11, 1101, 38000, 1, 'NEC', 160, 0, '9000,4500,560,560,1690'),
 (12001, 12, 1201, 38000, 1, 'NEC', 176, 0, '9000,4500,560,560,1690'),
 (13001, 13, 1301, 38000, 1, 'NEC', 192, 0, '9000,4500,560,560,1690'),
 (14001, 14, 1401, 38000, 1, 'NEC', 208, 0, '9000,4500,560,560,1690'),
 (15001, 15, 1501, 38000, 1, 'NEC', 224, 0, '9000,4500,560,560,1690');
INSERT INTO RcRemoteController SELECT id, frequency, type, CAST(protocol AS BLOB) FROM src_remote;
INSERT INTO RcDeviceTypeBrandMap SELECT DISTINCT device_type, brand, 'CN', brand FROM src_remote;
INSERT INTO RcBrandRemoteMap SELECT device_type, brand, id, id, 'CN' FROM src_remote;

-- Key codes: command = function id * 7 (mod 256), shifted per remote; an NEC key is its address,
-- the inverted address, the command and the inverted command as hex (the remote's protocol turns
-- them into durations); a TOGGLE key has two frames sent in turn (the address' top bit flips).
INSERT INTO RcRemoteKey
SELECT r.id * 1000 + k.function_id, r.id, k.function_id, r.format, printf('%02X', r.address), printf('%02X', c.cmd),
       CASE r.format
         WHEN 'NEC' THEN printf('%02X%02X%02X%02X', r.address, 255 - r.address, c.cmd, 255 - c.cmd)
         WHEN 'TOGGLE' THEN printf('%02X%02X%02X%02X&%02X%02X%02X%02X', r.address, 255 - r.address, c.cmd,
                255 - c.cmd, r.address | 128, 127 - r.address, c.cmd, 255 - c.cmd)
       END
FROM src_remote r JOIN src_device_key k ON k.device_type = r.device_type
JOIN (SELECT f.id fid, s.id rid, (f.id * 7 + CASE WHEN f.id = 1 THEN 0 ELSE s.shift END) % 256 cmd
      FROM src_function f, src_remote s) c ON c.fid = k.function_id AND c.rid = r.id;
-- The camera's keys are raw durations; the first air conditioner's sleep key is an expand key
-- sent as it is (its durations are the NEC frame A1 5E 4B B4).
INSERT INTO RcRemoteKey VALUES
 (9001001, 9001, 1, 'RAW', '00', '01', '2400,600,1200,600,600,600,1200,600,600,600,1200'),
 (9001170, 9001, 170, 'RAW', '00', 'AA', '2400,600,600,600,1200,600,1200,600,600,600,600'),
 (5001157, 5001, 157, 'NEC', 'A1', '4B', '9000,4500,560,1690,560,560,560,560,560,560,560,560,560,1690,560,560,560,1690,560,560,560,1690,560,1690,560,1690,560,1690,560,560,560,1690,560,560,560,1690,560,1690,560,560,560,1690,560,560,560,560,560,1690,560,560,560,560,560,560,560,1690,560,560,560,1690,560,1690,560,560,560,1690,560');

-- Air conditioners: 1500 the frame address (hex), 1501+mode the mode rules (mode 0 cool, 1 heat,
-- 2 auto, 3 fan, 4 dry: "NA" absent, "T" no temperature, "S" no wind speed, "S&1,2" without those
-- speeds), 1506 the up/down wind ("FULL" positions and swing, "SWING" swing only).
INSERT INTO RcRemoteControllerExt VALUES
 (5001, 1500, 'A1'), (5001, 1503, 'T'), (5001, 1504, 'T'), (5001, 1505, 'S'), (5001, 1506, 'FULL'),
 (5002, 1500, 'B2'), (5002, 1502, 'NA'), (5002, 1504, 'T|S&2,3'), (5002, 1505, 'NA'), (5002, 1506, 'SWING');

-- The keys offered first when matching a remote by testing keys (type 1: power first).
INSERT INTO RcTestKey SELECT k.function_id, k.device_type, 0, 0,
       CASE k.function_id WHEN 1 THEN 1 WHEN 104 THEN 2 WHEN 106 THEN 3 WHEN 151 THEN 2 WHEN 210 THEN 1 ELSE 9 END
FROM src_device_key k WHERE k.function_id IN (1, 104, 106, 108, 125, 135, 150, 151, 160, 180, 210, 211);
INSERT INTO RcTestKey SELECT 1, device_type, 0, 1, 1 FROM src_device_key WHERE function_id = 1;

INSERT INTO CountryInternational VALUES
 ('en', 'CN', 'China'), ('en', 'US', 'United States'), ('zh', 'CN', '中国'), ('zh', 'US', '美国');

-- ---- regions (addr.json is written from these) and the TV operators of each city ----
INSERT INTO Province VALUES (110000, '北京市'), (440000, '广东省');
INSERT INTO City VALUES (110100, '北京市', 110000), (440100, '广州市', 440000), (440300, '深圳市', 440000);
INSERT INTO CityArea VALUES (110105, '朝阳区', 110000, 110100), (110108, '海淀区', 110000, 110100),
 (440106, '天河区', 440000, 440100), (440305, '南山区', 440000, 440300);
-- type 0 cable, 1 IPTV
INSERT INTO SpServiceProvider VALUES (11, 0, '首都有线', 'S', 'shouduyouxian'), (12, 1, '城市IPTV', 'C', 'chengshi'),
 (13, 0, '珠江有线', 'Z', 'zhujiangyouxian');
INSERT INTO SpCityMap VALUES (11, 110100, 1), (12, 110100, 2), (12, 440100, 2), (13, 440100, 1), (13, 440300, 1);
-- area 0 is the whole city; a row for the area itself ranks first there
INSERT INTO SpRemoteMap VALUES (11, 110100, 0, 2001, 1), (11, 110100, 110108, 2002, 1), (11, 110100, 0, 2002, 2),
 (12, 110100, 0, 2002, 1), (12, 440100, 0, 2002, 1), (13, 440100, 0, 2001, 1), (13, 440300, 0, 2001, 1);
INSERT INTO IPTVRemoteMap VALUES (201, 'Cablecom', '2001'), (202, 'Skylink', '2002');
